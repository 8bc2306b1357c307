/*
 * Holds one devotion entry as read from JSON by Gson and passed between Android components as a
 * Parcelable. Each server key is bound by SerializedName, while the three trailing Boolean flags
 * have no annotation, so Gson reads them by their property names. The companion builds two derived
 * values: a copy flagged as a favourite, and a placeholder subscription entry. devotionDate,
 * favoriteStatus and the three flags are var, so holders can change them in place after parsing.
 */
package com.app.storyteller.ui.dashboard.messages

import android.os.Parcelable

import com.app.storyteller.R
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so every
 * constructor field is written to and restored from the Parcel.
 */
@Parcelize
data class Devotions(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("topic")
    val topic: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("tags")
    val tags: String?,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("series_id")
    val seriesId: Int,
    @SerializedName("chapter_number")
    val chapterNumber: String?,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("devotion_date")
    var devotionDate: String,
    @SerializedName("favourite_status")
    var favoriteStatus: Int,
    @SerializedName("category_title")
    val categoryTitle: String?,
    @SerializedName("purchased_status")
    val purchasedStatus: Int,

    @SerializedName("current_month")
    val curentMonth: Int,

    @SerializedName("share_url")
    val shareUrl: String,
    var endTrialStatus: Boolean,
    var isTrialPage: Boolean,
    var showSubscription: Boolean,
) : Parcelable {
    companion object {
        /**
         * Copies every field unchanged except favoriteStatus, which is forced to 1, so an input
         * with favoriteStatus 0 yields an otherwise equal entry with 1.
         */
        fun from(devotion: Devotions): Devotions {
            return Devotions(
                id = devotion.id,
                title = devotion.title,
                topic = devotion.topic,
                content = devotion.content,
                tags = devotion.tags,
                avatar = devotion.avatar,
                order = devotion.order,
                identifier = devotion.identifier,
                seriesId = devotion.seriesId,
                chapterNumber = devotion.chapterNumber,
                categoryId = devotion.categoryId,
                devotionDate = devotion.devotionDate,
                favoriteStatus = 1,
                categoryTitle = devotion.categoryTitle,
                purchasedStatus = devotion.purchasedStatus,
                curentMonth = devotion.curentMonth,
                shareUrl = devotion.shareUrl,
                endTrialStatus = devotion.endTrialStatus,
                isTrialPage = devotion.isTrialPage,
                showSubscription = devotion.showSubscription,
            )
        }


        /**
         * Builds a placeholder entry with -1 in every numeric field, "Subscription" as title and
         * date, and all three flags true; avatar is the drawable resource id turned into decimal
         * text by the string template, not a URL.
         */
        fun dummyDevotion(): Devotions {
            return Devotions(
                id = -1,
                title = "Subscription",
                topic = "",
                content = "",
                tags = "",
                avatar = "${R.drawable.ordinar}",
                order = -1,
                identifier = "",
                seriesId = -1,
                chapterNumber = "",
                categoryId = -1,
                devotionDate = "Subscription",
                favoriteStatus = -1,
                categoryTitle = "",
                purchasedStatus = -1,
                curentMonth = -1,
                shareUrl = "",
                endTrialStatus = true,
                isTrialPage = true,
                showSubscription = true
            )
        }
    }
}
