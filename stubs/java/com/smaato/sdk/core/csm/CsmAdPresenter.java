// Stand-in for Smaato SDK's CsmAdPresenter (declaration only; see README).
package com.smaato.sdk.core.csm;

public interface CsmAdPresenter {
    void release();
}
