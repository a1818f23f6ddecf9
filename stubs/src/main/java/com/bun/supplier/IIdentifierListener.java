// Stand-in for the MSA device id SDK's callback (com.bun.supplier.IIdentifierListener).
package com.bun.supplier;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
