// Part of the stand-in for the Facebook SDK: the SDK is not served here and Facebook's sign-in
// service can't be had. The account that "signs in" comes from a setting, the system property
// storyteller.facebook.account, written "Name|email" or "Name|" (an account without e-mail).
// Unset or blank means the user cancels the sign-in. Accounts that have signed in are kept here
// so that Graph requests, and the backend stand-in given their access token, can answer their id,
// name and e-mail.
package com.facebook.internal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class LocalFacebookAccount {
    private static final String SETTING = "storyteller.facebook.account";

    private static final Map<String, LocalFacebookAccount> signedIn = new HashMap<>();

    public final String userId;
    public final String name;
    /** Null when the account has no e-mail. */
    public final String email;

    private LocalFacebookAccount(String userId, String name, String email) {
        this.userId = userId;
        this.name = name;
        this.email = email;
    }

    /** The account named by the setting, or null when it is unset (the user cancels). */
    public static LocalFacebookAccount fromSetting() {
        String value = System.getProperty(SETTING);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        int bar = value.indexOf('|');
        String name = (bar < 0 ? value : value.substring(0, bar)).trim();
        String email = bar < 0 ? "" : value.substring(bar + 1).trim();
        if (email.isEmpty()) {
            email = null;
        }
        // A stable numeric id, as Facebook's are, derived from the e-mail or else the name.
        String key = (email != null ? email : name).toLowerCase(Locale.ROOT);
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            long n = 0;
            for (int i = 0; i < 7; i++) {
                n = (n << 8) | (d[i] & 0xff);
            }
            return new LocalFacebookAccount(String.valueOf(100000000000000L + n % 900000000000000L), name, email);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The access token string handed to the app (and on to its backend). */
    public String token() {
        return "fb-local-" + userId;
    }

    public static synchronized void remember(LocalFacebookAccount account) {
        signedIn.put(account.userId, account);
    }

    public static synchronized LocalFacebookAccount find(String userId) {
        return signedIn.get(userId);
    }

    /** The signed-in account whose access token this is, or null for a token it never issued. */
    public static synchronized LocalFacebookAccount forToken(String token) {
        for (LocalFacebookAccount account : signedIn.values()) {
            if (account.token().equals(token)) {
                return account;
            }
        }
        return null;
    }
}
