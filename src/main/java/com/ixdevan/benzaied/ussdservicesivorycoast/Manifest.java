/*
 * Holds one permission name, built from the app's package, as a string constant.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.ixdevan.benzaied.ussdservicesivorycoast.permission.C2D_MESSAGE";
    }
}
