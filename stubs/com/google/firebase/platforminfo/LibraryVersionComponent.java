// Stand-in for Firebase's platforminfo (com.google.firebase:firebase-common), not served by the
// registry: a component that names a library and its version. The app's code holds components
// as app.component.Component.
package com.google.firebase.platforminfo;

import app.component.Component;

public class LibraryVersionComponent implements Component {

    private final String libraryName;
    private final String version;

    private LibraryVersionComponent(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

    public static Component create(String libraryName, String version) {
        return new LibraryVersionComponent(libraryName, version);
    }

    @Override
    public String toString() {
        return libraryName + "/" + version;
    }
}
