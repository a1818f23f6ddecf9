// Stand-in for the MSA device id SDK's id holder (com.bun.supplier.IdSupplier).
package com.bun.supplier;

public interface IdSupplier {

    String getOaid();
}
