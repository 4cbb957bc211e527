/*
 * Enum of event names to be logged, grouped by ads, document viewing and actions, ad-removal entry
 * points and QR code screens.
 */
package com.mirorix.documentreader.pdfreader.models

/**
 * Ordinals follow declaration order, so inserting an entry mid-list shifts the ordinal of every
 * later one, while names stay unchanged.
 */
enum class LogEvents {
    // Ads
    AOA_LOAD_IN_SPLASH,
    AOA_SHOW_IN_SPLASH,
    AOA_SHOW_FROM_START,
    AOA_LOADED_SUCCESS,
    AOA_LOADED_FAILED,
    AOA_START_LOAD,


    AD_FULL_FAILED,
    AD_FULL_LOADED,
    AD_FULL_SHOW,
    AD_NATIVE_LOADED,
    AD_NATIVE_FAILED,
    AD_BANNER_LOADED,
    AD_BANNER_FAILED,
    AD_REWARD_FAILED,
    AD_REWARD_LOADED,
    AD_REWARD_SHOW,


    // View Document
    VIEW_DOCUMENT_WORD,
    VIEW_DOCUMENT_PDF,
    VIEW_DOCUMENT_EXCEL,
    VIEW_DOCUMENT_PPT,
    VIEW_DOCUMENT_TEXT,

    ACT_DOC_PRINT,
    ACT_DOC_GOTO_PAGE,
    ACT_DOC_CAPTURE,
    ACT_DOC_SHARE,
    ACT_DOC_DELETE,
    ACT_DOC_FAVORITE,
    ACT_DOC_GOTO_PAGE_DONE,
    ACT_DOC_CAPTURE_DONE,
    ACT_DOC_DELETE_DONE,


    // Shop
    REMOVE_AD_IN_OPEN_DOC,
    REMOVE_AD_IN_MENU_LEFT,


    // QR Code Screen
    QR_SCAN, QR_HISTORY, QR_CREATE, QR_SETTING,
    QR_RESULT_SCAN, QR_RESULT_CREATE,
}
