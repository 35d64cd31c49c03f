package com.am.shared.datastatus.presentation.uxstate

/**
 * What an empty list screen shows: whether adding items is available (success) or not (error),
 * and whether a filter caused the empty result.
 */
sealed class UxState

object MobileAssetLoadSuccess : UxState()

object MobileAssetLoadError : UxState()

object FilteredMobileAssetLoadSuccess : UxState()

object FilteredMobileAssetLoadError : UxState()
