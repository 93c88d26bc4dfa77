// Stand-in for Smaato SDK's DiBackedRepository (declaration only; see README).
package com.smaato.sdk.core.repository;

public class DiBackedRepository {
    public DiBackedRepository(Object a0) {
    }
}
