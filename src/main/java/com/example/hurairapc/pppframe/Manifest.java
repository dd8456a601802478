/*
 * Holds the custom C2D_MESSAGE permission name as a string constant.
 */
package com.example.hurairapc.pppframe;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {

        public static final String C2D_MESSAGE = "com.photoframeshd.pppframes.permission.C2D_MESSAGE";
    }
}
