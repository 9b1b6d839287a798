/*
 * Holds the app's C2D_MESSAGE permission name as a constant.
 */
package com.lantavel.melli;

public final class Manifest {
    public final static class permission {
        public final static String C2D_MESSAGE = "com.lantavel.melli.permission.C2D_MESSAGE";
    }
}
