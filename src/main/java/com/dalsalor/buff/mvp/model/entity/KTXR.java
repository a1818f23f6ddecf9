package com.dalsalor.buff.mvp.model.entity;

/**
 * Response of the ktx request for a bank withdrawal (BankBindContract). Only the inherited code and
 * message are read.
 */
public class KTXR extends BaseResult {
}
