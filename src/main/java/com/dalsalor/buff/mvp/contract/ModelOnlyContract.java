package com.dalsalor.buff.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * 功能：Model Only
 */
public interface ModelOnlyContract extends IModel{

}
