/*
 * Stand-in for the Facebook SDK's AccessToken: it stands for the signed-in person, whose profile
 * (JSON) the me request answers.
 */
package com.facebook;

public class AccessToken {
    final String profile;

    public AccessToken(String profile) {
        this.profile = profile;
    }
}
