/*
 * Renders fixed onboarding content in Compose style: one shared class covers seventeen preset
 * instances, and the kind chosen at construction picks which label or icon invoke emits. Each
 * branch follows the same pattern: it skips when the composer allows, otherwise it emits one
 * AppText or AppIcon and returns Unit. Kinds 13 and 14 build their vector icons on first use and
 * store them in static fields on other classes. Those cached icons are shared by every later
 * composition, so the path data is built once per process.
 */
package app.onboarding;

import java.util.ArrayList;

import app.common.CommonUtils;
import app.logic.RateHelpers;
import app.panel.OnboardingUi;
import app.ui.AppUtils;
import base.Unit;
import graphics.ChipDefaults;
import graphics.SolidBrush;
import kotlin.jvm.functions.Function2;
import material.AppColors;
import material.AppIcon;
import material.AppText;
import material.LocalAppColors;
import path.ComposeGlobalState;
import path.CurveTo;
import path.HorizontalLineTo;
import path.IconBuilder;
import path.VectorDefaults;
import path.VerticalLineTo;
import runtime.Composer;
import ui.BoxScope;
import vector.PathBuilder;

/**
 * Kinds 0 to 15 each have their own case, and kind 16 (buttonIcon) falls to the default branch
 * together with any other value.
 */
public final class ContentLambdas implements Function2 {
    public static final ContentLambdas LambdaClose = new ContentLambdas(0);
    public static final ContentLambdas LambdaRemoveCard = new ContentLambdas(1);
    public static final ContentLambdas LambdaMobileNumber = new ContentLambdas(2);
    public static final ContentLambdas LambdaDigits = new ContentLambdas(3);
    public static final ContentLambdas LambdaPassword = new ContentLambdas(4);
    public static final ContentLambdas LambdaCodeSent = new ContentLambdas(5);
    public static final ContentLambdas LambdaProductName = new ContentLambdas(6);
    public static final ContentLambdas LambdaShopName = new ContentLambdas(7);
    public static final ContentLambdas LambdaNameField = new ContentLambdas(8);
    public static final ContentLambdas LambdaPercent = new ContentLambdas(9);
    public static final ContentLambdas LambdaPercentSign = new ContentLambdas(10);
    public static final ContentLambdas LambdaBack = new ContentLambdas(11);
    public static final ContentLambdas LambdaCloseAction = new ContentLambdas(12);
    public static final ContentLambdas LambdaRefreshIcon = new ContentLambdas(13);
    public static final ContentLambdas contentN1549413618 = new ContentLambdas(14);
    public static final ContentLambdas content1619446022 = new ContentLambdas(15);
    public static final ContentLambdas buttonIcon = new ContentLambdas(16);
    /**
     * Fixed at construction; the only state an instance carries, so all instances with the same
     * kind behave the same.
     */
    public final int kind;

    public ContentLambdas(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is always the Composer and obj2 the boxed change-flag integer that the caller passes
        // in.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it may skip; for example flags 6 give 6 & 3 = 2, while flags 7
                // give 3 and always re-emit. Otherwise the content is emitted again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BoxScope boxScope2 = BoxScope.INSTANCE;
                    // Kinds 0 and 1 draw the same close vector at size 18 inside a box scope, but
                    // kind 0 uses a fixed color from Dimens.
                    ComposeGlobalState buildCloseIcon = RateHelpers.buildCloseIcon();
                    long j2 = Dimens.closeIconColor;
                    AppIcon.icon(buildCloseIcon, "بستن", androidx.compose.foundation.layout.c_2.j(boxScope2, 18), j2, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    BoxScope boxScope3 = BoxScope.INSTANCE;
                    ComposeGlobalState buildCloseIcon2 = RateHelpers.buildCloseIcon();
                    // Unlike kind 0, the tint is read from the current AppColors composition
                    // local, so it follows whatever theme the surrounding tree provides.
                    long j3 = ((AppColors) composer2.consume(LocalAppColors.key)).accent;
                    AppIcon.icon(buildCloseIcon2, "برداشتن کارت", androidx.compose.foundation.layout.c_2.j(boxScope3, 18), j3, composer2, 432, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kinds 2 through 10 each emit one fixed text with every optional style
                    // argument left at its default; only the string differs between them.
                    AppText.text("شماره\u0654 موبایل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    AppText.text("۰۹۱۲۰۰۰۰۰۰۰", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    AppText.text("رمز", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    AppText.text("کد پیامک\u200cشده", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    AppText.text("نام کالا", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    AppText.text("نام شما یا فروشگاه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    AppText.text("نام", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    AppText.text("درصد", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // The string here is the single Arabic percent sign character, escaped as a
                    // code point.
                    AppText.text("\u066a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.isSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Kinds 11, 12 and 16 draw icons at their default size in the shared content
                    // color; they pass no modifier, unlike kinds 0 and 1.
                    AppIcon.icon(CommonUtils.getArrowBackIcon(), "برگشت", null, Dimens.contentColor, composer12, 3120, 4);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.isSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    AppIcon.icon(RateHelpers.buildCloseIcon(), "بستن", null, Dimens.contentColor, composer13, 3120, 4);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.isSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // The refresh icon is built on first use and cached
                    ComposeGlobalState composeGlobalState = OnboardingUi.cachedState;
                    // A null cache means this is the first call in the process, so the vector is
                    // built once and stored; later calls reuse the stored instance.
                    if (composeGlobalState == null) {
                        IconBuilder builder = new IconBuilder("Filled.Refresh", 24.0f, 24.0f, false, 96);
                        int i = VectorDefaults.defaultFillType;
                        SolidBrush solid = new SolidBrush(ChipDefaults.defaultColor);
                        PathBuilder pathData = new PathBuilder(2);
                        // Path trace: it starts at (17.65, 6.35), arcs round through (12, 4) and
                        // the left side, returns along the inner arc, then lineTo(13, 11), h+7 to
                        // (20, 11), V4 to (20, 4), and l(-2.35, 2.35) returns exactly to the start
                        // point before close.
                        pathData.moveTo(17.65f, 6.35f);
                        ArrayList nodes = pathData.nodes;
                        // Absolute nodes are appended straight to the builder's node list. This is
                        // the same list the builder methods write to, so they keep their place in
                        // order with the relative steps.
                        nodes.add(new CurveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f));
                        pathData.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        pathData.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
                        pathData.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        pathData.horizontalLineToRelative(-2.08f);
                        pathData.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        pathData.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        pathData.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                        pathData.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        pathData.lineTo(13.0f, 11.0f);
                        pathData.horizontalLineToRelative(7.0f);
                        nodes.add(new VerticalLineTo(4.0f));
                        pathData.lineToRelative(-2.35f, 2.35f);
                        pathData.close();
                        // The node list is handed to the icon builder only after close(), so the
                        // closing node is part of the path.
                        IconBuilder.addPath(builder, nodes, "", solid, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
                        composeGlobalState = builder.build();
                        // The built icon is stored before it is drawn, so even the first
                        // composition leaves the cache filled.
                        OnboardingUi.cachedState = composeGlobalState;
                    }
                    AppIcon.icon(composeGlobalState, "تازه\u200cسازی", null, Dimens.contentColor, composer14, 3120, 4);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.isSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // The add icon is built on first use and cached
                    ComposeGlobalState addIcon = AppUtils.addIcon;
                    // Same build-once cache as kind 13, held in a field on AppUtils instead.
                    if (addIcon == null) {
                        IconBuilder builder = new IconBuilder("Filled.Add", 24.0f, 24.0f, false, 96);
                        int i = VectorDefaults.defaultFillType;
                        SolidBrush solid = new SolidBrush(ChipDefaults.defaultColor);
                        PathBuilder pathData = new PathBuilder(2);
                        // Path trace of the plus shape: (19,13) h-6 to (13,13), v+6 to (13,19),
                        // h-2 to (11,19), v-6 to (11,13), H5 to (5,13), v-2 to (5,11), h+6 to
                        // (11,11), V5 to (11,5), h+2 to (13,5), v+6 to (13,11), h+6 to (19,11),
                        // v+2 back to (19,13). The result is a cross 14 units across with arms 2
                        // units thick.
                        pathData.moveTo(19.0f, 13.0f);
                        pathData.horizontalLineToRelative(-6.0f);
                        pathData.verticalLineToRelative(6.0f);
                        pathData.horizontalLineToRelative(-2.0f);
                        pathData.verticalLineToRelative(-6.0f);
                        ArrayList nodes = pathData.nodes;
                        // HorizontalLineTo and VerticalLineTo set absolute coordinates, unlike the
                        // relative builder calls around them.
                        nodes.add(new HorizontalLineTo(5.0f));
                        pathData.verticalLineToRelative(-2.0f);
                        pathData.horizontalLineToRelative(6.0f);
                        nodes.add(new VerticalLineTo(5.0f));
                        pathData.horizontalLineToRelative(2.0f);
                        pathData.verticalLineToRelative(6.0f);
                        pathData.horizontalLineToRelative(6.0f);
                        pathData.verticalLineToRelative(2.0f);
                        pathData.close();
                        IconBuilder.addPath(builder, nodes, "", solid, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
                        addIcon = builder.build();
                        AppUtils.addIcon = addIcon;
                    }
                    // Kinds 14 and 15 take their tints from their own Dimens colors instead of the
                    // shared content color.
                    long j4 = Dimens.addIconColor;
                    AppIcon.icon(addIcon, "فرستادن عکس یا لیست قیمت", null, j4, composer15, 3120, 4);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.isSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    ComposeGlobalState buildCloseIcon3 = RateHelpers.buildCloseIcon();
                    long j5 = Dimens.endChatColor;
                    AppIcon.icon(buildCloseIcon3, "پایان گفت\u200cوگو", null, j5, composer16, 3120, 4);
                }
                return Unit.INSTANCE;
            // Handles kind 16 and any kind not matched above, drawing the close icon in the
            // content color exactly as kind 12 does.
            default:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.isSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    AppIcon.icon(RateHelpers.buildCloseIcon(), "بستن", null, Dimens.contentColor, composer17, 3120, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
