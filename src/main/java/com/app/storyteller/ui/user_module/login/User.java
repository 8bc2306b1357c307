/*
 * Holds the signed-in user's account data as Gson maps it from JSON, filling each private field
 * through its @SerializedName key, with Profile nesting the name, avatar and notification flag
 * under the "profile" key. Only subscribed_status, purchaseHistory and the profile's
 * notificationStatus have setters, so they are the only values code outside the class can change
 * after parsing; every other field is read-only once filled.
 */
package com.app.storyteller.ui.user_module.login;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the server sends it and the prefs keep it. Kotlin callers reach the fields
 * both as properties (user.subscribed_status = 1) and through the setters (user.setPurchaseHistory(1)).
 */
public class User {
    @SerializedName("id")
    private int id;

    @SerializedName("email")
    private String email;

    @SerializedName("subscribed_status")
    private int subscribed_status;

    @SerializedName("purchase_history")
    private int purchaseHistory;

    /**
     * Kept as the server's raw text; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Gson leaves this null when the JSON has no "profile" object, so getProfile can return null.
     */
    @SerializedName("profile")
    private Profile profile;

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The getter and setter keep the snake_case name, which is why Kotlin sees the property as
     * subscribed_status rather than subscribedStatus.
     */
    public int getSubscribed_status() {
        return subscribed_status;
    }

    public void setSubscribed_status(int subscribed_status) {
        this.subscribed_status = subscribed_status;
    }

    public int getPurchaseHistory() {
        return purchaseHistory;
    }

    public void setPurchaseHistory(int purchaseHistory) {
        this.purchaseHistory = purchaseHistory;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Profile getProfile() {
        return profile;
    }

    /**
     * Name, avatar and the encouragement-notification flag (1 = on).
     */
    public static class Profile {
        @SerializedName("firstname")
        private String firstname;

        @SerializedName("lastname")
        private String lastname;

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("notification_status")
        private int notificationStatus;

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getNotificationStatus() {
            return notificationStatus;
        }

        public void setNotificationStatus(int notificationStatus) {
            this.notificationStatus = notificationStatus;
        }
    }
}
