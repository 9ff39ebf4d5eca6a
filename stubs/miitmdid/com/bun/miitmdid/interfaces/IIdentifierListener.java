/* Stand-in for the MIIT device-id SDK (com.bun.miitmdid), which no registry serves: only the members this app calls. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
