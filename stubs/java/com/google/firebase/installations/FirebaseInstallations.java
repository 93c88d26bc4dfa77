// Stand-in for Firebase Installations (declaration only; see README).
package com.google.firebase.installations;

public class FirebaseInstallations {

    public static void a(FirebaseInstallations installations) {
    }
}
