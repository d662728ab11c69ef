// Stand-in for Firebase's installations registrar: no registry here serves it, and nothing of Firebase's service is rebuilt.
package com.google.firebase.installations;

import serialization.ProtoKeySerialization;

/**
 * Makes the installations component for a container.
 */
public final class FirebaseInstallationsRegistrar {
    /**
     * The installations component made for one container.
     */
    public static final class InstallationsComponent {
        public final ProtoKeySerialization container;

        InstallationsComponent(final ProtoKeySerialization container) {
            this.container = container;
        }
    }

    public static Object a(final ProtoKeySerialization container) {
        return new InstallationsComponent(container);
    }
}
