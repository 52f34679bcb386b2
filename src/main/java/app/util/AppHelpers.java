/*
 * Gathers unrelated helpers in one class: styleable attribute id arrays for views, themes, menus,
 * fonts and layouts; shared constant objects; and static routines that bridge a coroutine Deferred
 * to a listenable future, build a keyset info snapshot from a primitive set, decode three- and
 * four-byte UTF-8 sequences into UTF-16 chars, and collect non-empty setting strings. The instance
 * methods implement several single-method interfaces at once: a cipher factory, a Glide encoder
 * that writes a GIF's raw bytes to a file, an HMAC parameters serializer that produces a key
 * template, a task runner, and a supplier that reads an integer flag. The class declares no
 * instance fields, so its instances are interchangeable and its methods share no mutable state.
 * Ordering rules live inside single methods, such as linking the future before registering a
 * completion handler. The UTF-8 routines report malformed input through InvalidDataException and
 * use isNotContinuationByte for every continuation-byte test.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import androidx.activity.q_2;

import com.google.gson.internal.n_2;
import com.google.gson.internal.o_2;

import core.KeyParameters;

import keyset.Annotations;
import keyset.Callback;
import keyset.KeyInfoEntry;
import keyset.KeyStatus;
import keyset.KeysetInfo;
import keyset.Listener;
import keyset.PrimitiveEntry;
import keyset.PrimitiveSet;

import config.FlagStore;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.internal.Symbol;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import measurement.ValueSupplier;

import concurrent.Completer;
import concurrent.SafeFuture;

import monitoring.KeysetInfoBuilder;

import ads.EngineFactory;
import ads.EnumConverter;
import ads.HashType;
import ads.HmacKeyFormat;
import ads.HmacParameters;
import ads.HmacParams;
import ads.HmacSerialization;
import ads.IndexedHandler;
import ads.IndexedProvider;
import ads.InvalidDataException;
import ads.KeyTemplate;
import ads.KeyTemplateBuilder;
import ads.MessageBuilder;
import ads.OutputPrefixType;
import ads.Parameters;
import ads.ParametersSerialization;
import ads.ParametersSerializer;
import ads.ProtoHashType;
import ads.Setting;
import ads.Task;
import ads.Variant;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import gif.GifDrawable;

import deferred.CompletionHandler;
import deferred.FutureResolver;

public final class AppHelpers implements o_2, ResourceEncoder, Callback, Listener, ValueSupplier, EngineFactory, ParametersSerializer {
    /**
     * In each attribute array, framework ids come before the app's own ids wherever both kinds
     * appear. A TypedArray obtained with one of these arrays is indexed by position in it, so
     * inserting or reordering entries shifts the index of every later attribute.
     */
    public static final int[] frameLayoutParamsAttrs = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, com.pellalia.recovery.R.attr.alpha, com.pellalia.recovery.R.attr.lStar};
    public static final int[] fontProviderAttrs = {com.pellalia.recovery.R.attr.fontProviderAuthority, com.pellalia.recovery.R.attr.fontProviderCerts, com.pellalia.recovery.R.attr.fontProviderFetchStrategy, com.pellalia.recovery.R.attr.fontProviderFetchTimeout, com.pellalia.recovery.R.attr.fontProviderPackage, com.pellalia.recovery.R.attr.fontProviderQuery, com.pellalia.recovery.R.attr.fontProviderSystemFontFamily};
    public static final int[] fontFamilyFontAttrs = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, com.pellalia.recovery.R.attr.font, com.pellalia.recovery.R.attr.fontStyle, com.pellalia.recovery.R.attr.fontVariationSettings, com.pellalia.recovery.R.attr.fontWeight, com.pellalia.recovery.R.attr.ttcIndex};
    public static final int[] gradientColorAttrs = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    public static final int[] gradientColorItemAttrs = new int[]{android.R.attr.color, android.R.attr.offset};
    /**
     * A Symbol has no equals override, so this marker is told apart from ordinary values by
     * reference, and the name only shows up in toString.
     */
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
    public static final int[] actionBarAttrs = {com.pellalia.recovery.R.attr.background, com.pellalia.recovery.R.attr.backgroundSplit, com.pellalia.recovery.R.attr.backgroundStacked, com.pellalia.recovery.R.attr.contentInsetEnd, com.pellalia.recovery.R.attr.contentInsetEndWithActions, com.pellalia.recovery.R.attr.contentInsetLeft, com.pellalia.recovery.R.attr.contentInsetRight, com.pellalia.recovery.R.attr.contentInsetStart, com.pellalia.recovery.R.attr.contentInsetStartWithNavigation, com.pellalia.recovery.R.attr.customNavigationLayout, com.pellalia.recovery.R.attr.displayOptions, com.pellalia.recovery.R.attr.divider, com.pellalia.recovery.R.attr.elevation, com.pellalia.recovery.R.attr.height, com.pellalia.recovery.R.attr.hideOnContentScroll, com.pellalia.recovery.R.attr.homeAsUpIndicator, com.pellalia.recovery.R.attr.homeLayout, com.pellalia.recovery.R.attr.icon, com.pellalia.recovery.R.attr.indeterminateProgressStyle, com.pellalia.recovery.R.attr.itemPadding, com.pellalia.recovery.R.attr.logo, com.pellalia.recovery.R.attr.navigationMode, com.pellalia.recovery.R.attr.popupTheme, com.pellalia.recovery.R.attr.progressBarPadding, com.pellalia.recovery.R.attr.progressBarStyle, com.pellalia.recovery.R.attr.subtitle, com.pellalia.recovery.R.attr.subtitleTextStyle, com.pellalia.recovery.R.attr.title, com.pellalia.recovery.R.attr.titleTextStyle};
    public static final int[] frameLayoutAttrs = {android.R.attr.layout_gravity};
    public static final int[] minWidthAttrs = {android.R.attr.minWidth};
    public static final int[] actionModeAttrs = {com.pellalia.recovery.R.attr.background, com.pellalia.recovery.R.attr.backgroundSplit, com.pellalia.recovery.R.attr.closeItemLayout, com.pellalia.recovery.R.attr.height, com.pellalia.recovery.R.attr.subtitleTextStyle, com.pellalia.recovery.R.attr.titleTextStyle};
    public static final int[] alertDialogAttrs = {android.R.attr.layout, com.pellalia.recovery.R.attr.buttonIconDimen, com.pellalia.recovery.R.attr.buttonPanelSideLayout, com.pellalia.recovery.R.attr.listItemLayout, com.pellalia.recovery.R.attr.listLayout, com.pellalia.recovery.R.attr.multiChoiceItemLayout, com.pellalia.recovery.R.attr.showTitle, com.pellalia.recovery.R.attr.singleChoiceItemLayout};
    public static final int[] appCompatImageViewAttrs = {android.R.attr.src, com.pellalia.recovery.R.attr.srcCompat, com.pellalia.recovery.R.attr.tint, com.pellalia.recovery.R.attr.tintMode};
    public static final int[] appCompatSeekBarAttrs = {android.R.attr.thumb, com.pellalia.recovery.R.attr.tickMark, com.pellalia.recovery.R.attr.tickMarkTint, com.pellalia.recovery.R.attr.tickMarkTintMode};
    public static final int[] appCompatTextHelperAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    public static final int[] appCompatTextViewAttrs = {android.R.attr.textAppearance, com.pellalia.recovery.R.attr.autoSizeMaxTextSize, com.pellalia.recovery.R.attr.autoSizeMinTextSize, com.pellalia.recovery.R.attr.autoSizePresetSizes, com.pellalia.recovery.R.attr.autoSizeStepGranularity, com.pellalia.recovery.R.attr.autoSizeTextType, com.pellalia.recovery.R.attr.drawableBottomCompat, com.pellalia.recovery.R.attr.drawableEndCompat, com.pellalia.recovery.R.attr.drawableLeftCompat, com.pellalia.recovery.R.attr.drawableRightCompat, com.pellalia.recovery.R.attr.drawableStartCompat, com.pellalia.recovery.R.attr.drawableTint, com.pellalia.recovery.R.attr.drawableTintMode, com.pellalia.recovery.R.attr.drawableTopCompat, com.pellalia.recovery.R.attr.emojiCompatEnabled, com.pellalia.recovery.R.attr.firstBaselineToTopHeight, com.pellalia.recovery.R.attr.fontFamily, com.pellalia.recovery.R.attr.fontVariationSettings, com.pellalia.recovery.R.attr.lastBaselineToBottomHeight, com.pellalia.recovery.R.attr.lineHeight, com.pellalia.recovery.R.attr.textAllCaps, com.pellalia.recovery.R.attr.textLocale};
    /**
     * windowIsFloating and windowAnimationStyle take positions 0 and 1, and the app attributes
     * follow in alphabetical order from position 2. Any index into a TypedArray read with this
     * array must count from that layout.
     */
    public static final int[] appThemeAttrs = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, com.pellalia.recovery.R.attr.actionBarDivider, com.pellalia.recovery.R.attr.actionBarItemBackground, com.pellalia.recovery.R.attr.actionBarPopupTheme, com.pellalia.recovery.R.attr.actionBarSize, com.pellalia.recovery.R.attr.actionBarSplitStyle, com.pellalia.recovery.R.attr.actionBarStyle, com.pellalia.recovery.R.attr.actionBarTabBarStyle, com.pellalia.recovery.R.attr.actionBarTabStyle, com.pellalia.recovery.R.attr.actionBarTabTextStyle, com.pellalia.recovery.R.attr.actionBarTheme, com.pellalia.recovery.R.attr.actionBarWidgetTheme, com.pellalia.recovery.R.attr.actionButtonStyle, com.pellalia.recovery.R.attr.actionDropDownStyle, com.pellalia.recovery.R.attr.actionMenuTextAppearance, com.pellalia.recovery.R.attr.actionMenuTextColor, com.pellalia.recovery.R.attr.actionModeBackground, com.pellalia.recovery.R.attr.actionModeCloseButtonStyle, com.pellalia.recovery.R.attr.actionModeCloseContentDescription, com.pellalia.recovery.R.attr.actionModeCloseDrawable, com.pellalia.recovery.R.attr.actionModeCopyDrawable, com.pellalia.recovery.R.attr.actionModeCutDrawable, com.pellalia.recovery.R.attr.actionModeFindDrawable, com.pellalia.recovery.R.attr.actionModePasteDrawable, com.pellalia.recovery.R.attr.actionModePopupWindowStyle, com.pellalia.recovery.R.attr.actionModeSelectAllDrawable, com.pellalia.recovery.R.attr.actionModeShareDrawable, com.pellalia.recovery.R.attr.actionModeSplitBackground, com.pellalia.recovery.R.attr.actionModeStyle, com.pellalia.recovery.R.attr.actionModeTheme, com.pellalia.recovery.R.attr.actionModeWebSearchDrawable, com.pellalia.recovery.R.attr.actionOverflowButtonStyle, com.pellalia.recovery.R.attr.actionOverflowMenuStyle, com.pellalia.recovery.R.attr.activityChooserViewStyle, com.pellalia.recovery.R.attr.alertDialogButtonGroupStyle, com.pellalia.recovery.R.attr.alertDialogCenterButtons, com.pellalia.recovery.R.attr.alertDialogStyle, com.pellalia.recovery.R.attr.alertDialogTheme, com.pellalia.recovery.R.attr.autoCompleteTextViewStyle, com.pellalia.recovery.R.attr.borderlessButtonStyle, com.pellalia.recovery.R.attr.buttonBarButtonStyle, com.pellalia.recovery.R.attr.buttonBarNegativeButtonStyle, com.pellalia.recovery.R.attr.buttonBarNeutralButtonStyle, com.pellalia.recovery.R.attr.buttonBarPositiveButtonStyle, com.pellalia.recovery.R.attr.buttonBarStyle, com.pellalia.recovery.R.attr.buttonStyle, com.pellalia.recovery.R.attr.buttonStyleSmall, com.pellalia.recovery.R.attr.checkboxStyle, com.pellalia.recovery.R.attr.checkedTextViewStyle, com.pellalia.recovery.R.attr.colorAccent, com.pellalia.recovery.R.attr.colorBackgroundFloating, com.pellalia.recovery.R.attr.colorButtonNormal, com.pellalia.recovery.R.attr.colorControlActivated, com.pellalia.recovery.R.attr.colorControlHighlight, com.pellalia.recovery.R.attr.colorControlNormal, com.pellalia.recovery.R.attr.colorError, com.pellalia.recovery.R.attr.colorPrimary, com.pellalia.recovery.R.attr.colorPrimaryDark, com.pellalia.recovery.R.attr.colorSwitchThumbNormal, com.pellalia.recovery.R.attr.controlBackground, com.pellalia.recovery.R.attr.dialogCornerRadius, com.pellalia.recovery.R.attr.dialogPreferredPadding, com.pellalia.recovery.R.attr.dialogTheme, com.pellalia.recovery.R.attr.dividerHorizontal, com.pellalia.recovery.R.attr.dividerVertical, com.pellalia.recovery.R.attr.dropDownListViewStyle, com.pellalia.recovery.R.attr.dropdownListPreferredItemHeight, com.pellalia.recovery.R.attr.editTextBackground, com.pellalia.recovery.R.attr.editTextColor, com.pellalia.recovery.R.attr.editTextStyle, com.pellalia.recovery.R.attr.homeAsUpIndicator, com.pellalia.recovery.R.attr.imageButtonStyle, com.pellalia.recovery.R.attr.listChoiceBackgroundIndicator, com.pellalia.recovery.R.attr.listChoiceIndicatorMultipleAnimated, com.pellalia.recovery.R.attr.listChoiceIndicatorSingleAnimated, com.pellalia.recovery.R.attr.listDividerAlertDialog, com.pellalia.recovery.R.attr.listMenuViewStyle, com.pellalia.recovery.R.attr.listPopupWindowStyle, com.pellalia.recovery.R.attr.listPreferredItemHeight, com.pellalia.recovery.R.attr.listPreferredItemHeightLarge, com.pellalia.recovery.R.attr.listPreferredItemHeightSmall, com.pellalia.recovery.R.attr.listPreferredItemPaddingEnd, com.pellalia.recovery.R.attr.listPreferredItemPaddingLeft, com.pellalia.recovery.R.attr.listPreferredItemPaddingRight, com.pellalia.recovery.R.attr.listPreferredItemPaddingStart, com.pellalia.recovery.R.attr.panelBackground, com.pellalia.recovery.R.attr.panelMenuListTheme, com.pellalia.recovery.R.attr.panelMenuListWidth, com.pellalia.recovery.R.attr.popupMenuStyle, com.pellalia.recovery.R.attr.popupWindowStyle, com.pellalia.recovery.R.attr.radioButtonStyle, com.pellalia.recovery.R.attr.ratingBarStyle, com.pellalia.recovery.R.attr.ratingBarStyleIndicator, com.pellalia.recovery.R.attr.ratingBarStyleSmall, com.pellalia.recovery.R.attr.searchViewStyle, com.pellalia.recovery.R.attr.seekBarStyle, com.pellalia.recovery.R.attr.selectableItemBackground, com.pellalia.recovery.R.attr.selectableItemBackgroundBorderless, com.pellalia.recovery.R.attr.spinnerDropDownItemStyle, com.pellalia.recovery.R.attr.spinnerStyle, com.pellalia.recovery.R.attr.switchStyle, com.pellalia.recovery.R.attr.textAppearanceLargePopupMenu, com.pellalia.recovery.R.attr.textAppearanceListItem, com.pellalia.recovery.R.attr.textAppearanceListItemSecondary, com.pellalia.recovery.R.attr.textAppearanceListItemSmall, com.pellalia.recovery.R.attr.textAppearancePopupMenuHeader, com.pellalia.recovery.R.attr.textAppearanceSearchResultSubtitle, com.pellalia.recovery.R.attr.textAppearanceSearchResultTitle, com.pellalia.recovery.R.attr.textAppearanceSmallPopupMenu, com.pellalia.recovery.R.attr.textColorAlertDialogListItem, com.pellalia.recovery.R.attr.textColorSearchUrl, com.pellalia.recovery.R.attr.toolbarNavigationButtonStyle, com.pellalia.recovery.R.attr.toolbarStyle, com.pellalia.recovery.R.attr.tooltipForegroundColor, com.pellalia.recovery.R.attr.tooltipFrameBackground, com.pellalia.recovery.R.attr.viewInflaterClass, com.pellalia.recovery.R.attr.windowActionBar, com.pellalia.recovery.R.attr.windowActionBarOverlay, com.pellalia.recovery.R.attr.windowActionModeOverlay, com.pellalia.recovery.R.attr.windowFixedHeightMajor, com.pellalia.recovery.R.attr.windowFixedHeightMinor, com.pellalia.recovery.R.attr.windowFixedWidthMajor, com.pellalia.recovery.R.attr.windowFixedWidthMinor, com.pellalia.recovery.R.attr.windowMinWidthMajor, com.pellalia.recovery.R.attr.windowMinWidthMinor, com.pellalia.recovery.R.attr.windowNoTitle};
    public static final int[] contentFrameAttrs = {com.pellalia.recovery.R.attr.allowStacking};
    public static final int[] appCompatCheckedAttrs = {android.R.attr.checkMark, com.pellalia.recovery.R.attr.checkMarkCompat, com.pellalia.recovery.R.attr.checkMarkTint, com.pellalia.recovery.R.attr.checkMarkTintMode};
    public static final int[] compoundButtonAttrs = {android.R.attr.button, com.pellalia.recovery.R.attr.buttonCompat, com.pellalia.recovery.R.attr.buttonTint, com.pellalia.recovery.R.attr.buttonTintMode};
    public static final int[] linearLayoutAttrs = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.pellalia.recovery.R.attr.divider, com.pellalia.recovery.R.attr.dividerPadding, com.pellalia.recovery.R.attr.measureWithLargestChild, com.pellalia.recovery.R.attr.showDividers};
    public static final int[] dropDownItemAttrs = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    public static final int[] menuGroupAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    public static final int[] menuItemAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, com.pellalia.recovery.R.attr.actionLayout, com.pellalia.recovery.R.attr.actionProviderClass, com.pellalia.recovery.R.attr.actionViewClass, com.pellalia.recovery.R.attr.alphabeticModifiers, com.pellalia.recovery.R.attr.contentDescription, com.pellalia.recovery.R.attr.iconTint, com.pellalia.recovery.R.attr.iconTintMode, com.pellalia.recovery.R.attr.numericModifiers, com.pellalia.recovery.R.attr.showAsAction, com.pellalia.recovery.R.attr.tooltipText};
    public static final int[] menuViewAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, com.pellalia.recovery.R.attr.preserveIconSpacing, com.pellalia.recovery.R.attr.subMenuArrow};
    public static final int[] popupWindowAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, com.pellalia.recovery.R.attr.overlapAnchor};
    public static final int[] alertDialogButtonPaddingAttrs = {com.pellalia.recovery.R.attr.paddingBottomNoButtons, com.pellalia.recovery.R.attr.paddingTopNoTitle};
    public static final int[] searchViewAttrs = {android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, com.pellalia.recovery.R.attr.animateMenuItems, com.pellalia.recovery.R.attr.animateNavigationIcon, com.pellalia.recovery.R.attr.autoShowKeyboard, com.pellalia.recovery.R.attr.closeIcon, com.pellalia.recovery.R.attr.commitIcon, com.pellalia.recovery.R.attr.defaultQueryHint, com.pellalia.recovery.R.attr.goIcon, com.pellalia.recovery.R.attr.headerLayout, com.pellalia.recovery.R.attr.hideNavigationIcon, com.pellalia.recovery.R.attr.iconifiedByDefault, com.pellalia.recovery.R.attr.layout, com.pellalia.recovery.R.attr.queryBackground, com.pellalia.recovery.R.attr.queryHint, com.pellalia.recovery.R.attr.searchHintIcon, com.pellalia.recovery.R.attr.searchIcon, com.pellalia.recovery.R.attr.searchPrefixText, com.pellalia.recovery.R.attr.submitBackground, com.pellalia.recovery.R.attr.suggestionRowLayout, com.pellalia.recovery.R.attr.useDrawerArrowDrawable, com.pellalia.recovery.R.attr.voiceIcon};
    public static final int[] spinnerAttrs = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, com.pellalia.recovery.R.attr.popupTheme};
    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.pellalia.recovery.R.attr.fontFamily, com.pellalia.recovery.R.attr.fontVariationSettings, com.pellalia.recovery.R.attr.textAllCaps, com.pellalia.recovery.R.attr.textLocale};
    public static final int[] toolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight, com.pellalia.recovery.R.attr.buttonGravity, com.pellalia.recovery.R.attr.collapseContentDescription, com.pellalia.recovery.R.attr.collapseIcon, com.pellalia.recovery.R.attr.contentInsetEnd, com.pellalia.recovery.R.attr.contentInsetEndWithActions, com.pellalia.recovery.R.attr.contentInsetLeft, com.pellalia.recovery.R.attr.contentInsetRight, com.pellalia.recovery.R.attr.contentInsetStart, com.pellalia.recovery.R.attr.contentInsetStartWithNavigation, com.pellalia.recovery.R.attr.logo, com.pellalia.recovery.R.attr.logoDescription, com.pellalia.recovery.R.attr.maxButtonHeight, com.pellalia.recovery.R.attr.menu, com.pellalia.recovery.R.attr.navigationContentDescription, com.pellalia.recovery.R.attr.navigationIcon, com.pellalia.recovery.R.attr.popupTheme, com.pellalia.recovery.R.attr.subtitle, com.pellalia.recovery.R.attr.subtitleTextAppearance, com.pellalia.recovery.R.attr.subtitleTextColor, com.pellalia.recovery.R.attr.title, com.pellalia.recovery.R.attr.titleMargin, com.pellalia.recovery.R.attr.titleMarginBottom, com.pellalia.recovery.R.attr.titleMarginEnd, com.pellalia.recovery.R.attr.titleMarginStart, com.pellalia.recovery.R.attr.titleMarginTop, com.pellalia.recovery.R.attr.titleMargins, com.pellalia.recovery.R.attr.titleTextAppearance, com.pellalia.recovery.R.attr.titleTextColor};
    public static final int[] themeAttrs = {android.R.attr.theme, android.R.attr.focusable, com.pellalia.recovery.R.attr.paddingEnd, com.pellalia.recovery.R.attr.paddingStart, com.pellalia.recovery.R.attr.theme};
    public static final int[] viewBackgroundAttrs = {android.R.attr.background, com.pellalia.recovery.R.attr.backgroundTint, com.pellalia.recovery.R.attr.backgroundTintMode};
    public static final int[] viewStubAttrs = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    public static final q_2 nullaryHelper = new q_2(0);
    /**
     * AppHelpers has no instance state, so this instance behaves exactly like fallbackInstance and
     * emptyInstance; the three differ only by reference.
     */
    public static final AppHelpers defaultInstance = new AppHelpers();
    public static final IndexedProvider zeroHolder = new IndexedProvider(0);
    public static final AppHelpers fallbackInstance = new AppHelpers();
    public static final IndexedHandler intHolder = new IndexedHandler(4);
    /**
     * A zero-length array has no elements that can change, so this one instance can be handed to
     * every caller that needs an empty byte result.
     */
    public static final byte[] emptyBytes = new byte[0];
    public static final AppHelpers emptyInstance = new AppHelpers();
    public static final int[] coordinatorLayoutAttrs = {com.pellalia.recovery.R.attr.keylines, com.pellalia.recovery.R.attr.statusBarBackground};
    public static final int[] coordinatorLayoutChildAttrs = {android.R.attr.layout_gravity, com.pellalia.recovery.R.attr.layout_anchor, com.pellalia.recovery.R.attr.layout_anchorGravity, com.pellalia.recovery.R.attr.layout_behavior, com.pellalia.recovery.R.attr.layout_dodgeInsetEdges, com.pellalia.recovery.R.attr.layout_insetEdge, com.pellalia.recovery.R.attr.layout_keyline};

    /**
     * Adapts a Deferred into a SafeFuture that completes when the Deferred does. The Completer and
     * the SafeFuture point at each other, and the CompletionHandler registered on the Deferred
     * pushes its outcome through the completer. If registration itself throws, the returned future
     * fails with that exception instead of the exception reaching the caller.
     */
    public static SafeFuture deferredToListenableFuture(Deferred deferred) {
        Completer completer = new Completer<>();
        SafeFuture resolver = new SafeFuture<>(completer);
        // invokeOnCompletion runs the handler at once when the Deferred has already finished, so
        // the completer's link to its future must be set before registering; otherwise that early
        // result would have nowhere to go.
        completer.future = resolver;
        // The tag holds the resolver class while registration is in progress. It is replaced by a
        // readable label only after registration succeeds, so a failed registration leaves the
        // class tag in place.
        completer.tag = FutureResolver.class;
        try {
            deferred.invokeOnCompletion(new CompletionHandler(completer, deferred));
            completer.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            // The exception is delivered through the future's delegate, so callers always get a
            // future back and see the failure when they read it.
            resolver.delegate.setException(e);
        }
        return resolver;
    }

    /**
     * Copies a PrimitiveSet into an immutable KeysetInfo: the annotations, one KeyInfoEntry per
     * primitive entry with its status, key id and key parameters, and the primary key id when one
     * is set. The builder is created here, so its entries list is present and the "after build()"
     * checks can only fail if build runs before them. A GeneralSecurityException from build is
     * rethrown unchecked as IllegalStateException.
     */
    public static KeysetInfo buildKeyset(PrimitiveSet primitiveSet) {
        KeysetInfoBuilder builder = new KeysetInfoBuilder();
        Annotations annotations = primitiveSet.annotations;
        if (builder.entries == null) {
            throw new IllegalStateException("setAnnotations cannot be called after build()");
        }
        builder.annotations = annotations;
        // The set keeps its entries as lists inside a map, so entries are visited list by list in
        // the map's own value order. The resulting entry order follows that order, not key id
        // order.
        Iterator<List<PrimitiveEntry>> iterator = primitiveSet.entries.values().iterator();
        while (iterator.hasNext()) {
            for (PrimitiveEntry entry : iterator.next()) {
                // Stored status values are offset by 2: status 3 gives index 1 and ENABLED, 4
                // gives DISABLED, and 5 gives DESTROYED. For example, an entry with status 4 gives
                // statusIndex 2 and is recorded as DISABLED.
                int statusIndex = entry.status - 2;
                KeyStatus status;
                if (statusIndex == 1) {
                    status = KeyStatus.ENABLED;
                } else if (statusIndex == 2) {
                    status = KeyStatus.DISABLED;
                } else if (statusIndex == 3) {
                    status = KeyStatus.DESTROYED;
                } else {
                    // Any other status, including values below 3, stops the whole build instead of
                    // skipping the entry.
                    throw new IllegalStateException("Unknown key status");
                }
                int keyId = entry.keyId;
                KeyParameters parameters = entry.key.getParameters();
                ArrayList<KeyInfoEntry> entries = builder.entries;
                if (entries == null) {
                    throw new IllegalStateException("addEntry cannot be called after build()");
                }
                entries.add(new KeyInfoEntry(status, keyId, parameters));
            }
        }
        PrimitiveEntry primary = primitiveSet.primary;
        // With no primary entry, primaryKeyId is left at whatever the builder starts with, and no
        // exception is raised.
        if (primary != null) {
            int primaryKeyId = primary.keyId;
            if (builder.entries == null) {
                throw new IllegalStateException("setPrimaryKeyId cannot be called after build()");
            }
            builder.primaryKeyId = primaryKeyId;
        }
        // build can throw a checked GeneralSecurityException; wrapping it keeps this method's
        // signature free of checked exceptions.
        try {
            return builder.build();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decodes a four-byte UTF-8 sequence into a supplementary code point and writes it as two
     * chars at output[index] and output[index + 1], so the array needs room for both. The lead
     * byte is expected to have been classified as a four-byte lead already; only its low three
     * bits are used here.
     */
    public static void decodeFourByteUtf8(byte first, byte second, byte third, byte fourth, char[] output, int index) throws InvalidDataException {
        // The arithmetic term rejects code points below U+10000 or above U+10FFFF. Lead F0 with
        // second 9F: -97 + 112 = 15, -16 << 28 overflows to 0, and 15 >> 30 is 0, so it passes. F0
        // with 8F: -113 + 112 = -1, and -1 >> 30 is -1, so it is rejected. F4 with 90: 0 +
        // 0x40000000 gives 1, so it is rejected.
        if (isNotContinuationByte(second) || second + 112 + (first << 28) >> 30 != 0 || isNotContinuationByte(third) || isNotContinuationByte(fourth)) {
            throw InvalidDataException.invalidUtf8();
        }
        // Three bits from the lead byte and six from each continuation byte make 21 bits. Bytes F0
        // 9F 98 80 give (0x1F << 12) | (0x18 << 6) | 0 = 0x1F600.
        int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
        // the supplementary code point is stored as a surrogate pair
        output[index] = (char) ((codePoint >>> 10) + 55232);
        // The low ten bits of 0x1F600 are 0x200, giving 0xDE00.
        output[index + 1] = (char) ((codePoint & 0x3ff) + Character.MIN_LOW_SURROGATE);
    }

    /**
     * Decodes a three-byte UTF-8 sequence into one char at output[index]. The lead byte is checked
     * only against the two special values below, so the caller must already have identified it as
     * a three-byte lead. Any failed check falls through to the single throw at the end.
     */
    public static void decodeThreeByteUtf8(byte first, byte second, byte third, char[] output, int index) throws InvalidDataException {
        if (!isNotContinuationByte(second)) {
            // Lead E0 (-32) needs a second byte of at least A0 (-96); smaller values would encode
            // a code point that fits in two bytes, an overlong form.
            if (first == -32) {
                if (second < -96) {
                    throw InvalidDataException.invalidUtf8();
                }
            }
            // Lead ED (-19) needs a second byte below A0, which keeps U+D800 through U+DFFF, the
            // surrogate range, from being produced as standalone chars.
            if (first == -19) {
                if (second >= -96) {
                    throw InvalidDataException.invalidUtf8();
                }
            }
            if (!isNotContinuationByte(third)) {
                // Four bits from the lead byte and six from each continuation byte. Bytes E2 82 AC
                // give (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
                output[index] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
                return;
            }
        }
        throw InvalidDataException.invalidUtf8();
    }

    /**
     * Appends the setting's value only when it is neither null nor empty, since TextUtils.isEmpty
     * returns true for both. The value is cast to String, so a setting that holds any other type
     * throws ClassCastException.
     */
    public static void addIfNotEmpty(ArrayList list, Setting setting) {
        String value = (String) setting.getValue();
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }

    /**
     * Returns a Cipher for the transformation string.
     */
    @Override // EngineFactory
    public final Object getInstance(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher;
        // A null provider means the JCA picks the first installed provider that supports the
        // transformation. A non-null one pins the lookup to that provider, and the call fails if
        // that provider lacks the transformation.
        if (provider == null) {
            cipher = Cipher.getInstance(transformation);
        } else {
            cipher = Cipher.getInstance(transformation, provider);
        }
        return cipher;
    }

    /**
     * SOURCE tells Glide to write the original data rather than a re-encoded, transformed result,
     * which matches encode writing the decoder's raw GIF bytes.
     */
    @Override // ResourceEncoder
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    /**
     * Writes the GIF bytes held by the drawable's frame decoder straight to the file and returns
     * true only when the write completes. The resource must wrap a GifDrawable, or the cast
     * throws.
     */
    @Override // ResourceEncoder
    public final boolean encode(Object resource, File file, Options options) {
        GifDrawable drawable = (GifDrawable) ((Resource) resource).get();
        boolean encoded;
        try {
            // asReadOnlyBuffer gives a view with its own position over the same bytes, so writing
            // it out does not move the decoder's buffer position or allow changes to its data.
            ByteBufferUtil.toFile(drawable.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer(), file);
            encoded = true;
        } catch (IOException e) {
            // The warning appears only when Log.WARN is enabled for the tag.
            // False is returned either way.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            encoded = false;
        }
        return encoded;
    }

    /**
     * Turns HmacParameters into a serialized KeyTemplate: tag size and hash go into HmacParams,
     * those params and the key size go into HmacKeyFormat, the format bytes become the template
     * value, and the variant becomes the output prefix type. Only sizes and algorithm choices are
     * written; no key bytes are involved. A hash type or variant with no entry in its converter
     * map causes a GeneralSecurityException naming that value.
     */
    @Override // ParametersSerializer
    public final ParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        HmacParameters hmacParameters = (HmacParameters) parameters;
        KeyTemplateBuilder templateBuilder = KeyTemplate.newBuilder();
        // The type URL names the HMAC key type, so whoever reads the template can tell which key
        // manager the value bytes belong to.
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
        MessageBuilder formatBuilder = HmacKeyFormat.newBuilder();
        MessageBuilder paramsBuilder = HmacParams.newBuilder();
        int tagSize = hmacParameters.tagSize;
        // copyOnWrite gives the builder its own message before each change. Each setter then
        // mutates paramsBuilder.instance directly, so skipping this call would write into a
        // message that could be shared.
        paramsBuilder.copyOnWrite();
        HmacParams.setTagSize((HmacParams) paramsBuilder.instance, tagSize);
        EnumConverter hashConverter = HmacSerialization.hashTypeConverter;
        HashType hashType = hmacParameters.hashType;
        // A missing map entry yields null rather than throwing, which is why the result is checked
        // before it is cast.
        Enum hashEnum = hashConverter.objectToProto.get(hashType);
        if (hashEnum != null) {
            ProtoHashType protoHashType = (ProtoHashType) hashEnum;
            paramsBuilder.copyOnWrite();
            HmacParams.setHash((HmacParams) paramsBuilder.instance, protoHashType);
            HmacParams params = (HmacParams) paramsBuilder.build();
            formatBuilder.copyOnWrite();
            HmacKeyFormat.setParams((HmacKeyFormat) formatBuilder.instance, params);
            int keySize = hmacParameters.keySize;
            formatBuilder.copyOnWrite();
            HmacKeyFormat.setKeySize((HmacKeyFormat) formatBuilder.instance, keySize);
            HmacKeyFormat format = (HmacKeyFormat) formatBuilder.build();
            // The template stores the format as serialized bytes, so it has to be fully built
            // before this point; later changes to formatBuilder would not reach the template.
            templateBuilder.setValue(format.toByteString());
            EnumConverter variantConverter = HmacSerialization.outputPrefixConverter;
            Variant variant = hmacParameters.variant;
            Enum prefixEnum = variantConverter.objectToProto.get(variant);
            // Variant lookup happens only after the hash succeeds, so when both are unmapped the
            // error names the hash type.
            if (prefixEnum != null) {
                OutputPrefixType prefixType = (OutputPrefixType) prefixEnum;
                templateBuilder.setOutputPrefixType(prefixType);
                return ParametersSerialization.create(templateBuilder.build());
            }
            String variantText = String.valueOf(variant);
            throw new GeneralSecurityException("Unable to convert object enum: ".concat(variantText));
        }
        // String.valueOf keeps the message building even when hashType is null, in which case it
        // reads "null".
        String hashText = String.valueOf(hashType);
        throw new GeneralSecurityException("Unable to convert object enum: ".concat(hashText));
    }

    /**
     * Runs the Task right away on the calling thread and returns after it finishes. Passing
     * anything other than a Task throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((Task) obj).run();
    }

    /**
     * Makes a new instance on each call, so no callers share the result.
     */
    @Override
    public final Object h() {
        return new n_2();
    }

    /**
     * Reads the current flag value on every call, with no caching here.
     */
    @Override // ValueSupplier
    public final Object get() {
        // The cast narrows whatever readValue returns to an int, and the return statement boxes
        // it, so callers get an Integer.
        return (int) FlagStore.supplier.get().readValue();
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so any value above -65 is
     * an ASCII or lead byte. For example, 0x9F is -97, which is a continuation byte and gives
     * false.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }
}
