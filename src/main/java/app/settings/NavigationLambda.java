/*
 * Renders two navigation icons through one Function2 class whose $arity field picks the icon: 0
 * draws a back arrow and 1 draws a filled settings gear. The public invoke unboxes the composer
 * and change flags and hands them to the private invoke, which switches on $arity again. The gear
 * vector is built on first use and stored in ColorUtils.settingsIcon, so later compositions reuse
 * it instead of rebuilding the path.
 */
package app.settings;

import material.IconKt;

import runtime.Composer;

import app.common.CommonUtils;

import app.onboarding.AppColors;

import path.ComposeGlobalState;
import path.CurveTo;
import path.ImageVectorBuilder;
import path.IntradayData;
import path.ReflectiveCurveTo;

import graphics.ColorValues;
import graphics.SolidColor;

import icons.ColorUtils;

import vector.PathBuilder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationLambda implements Function2 {
    /**
     * These are the shared instances that NavigationKeys wraps in its composable lambdas.
     */
    public static final NavigationLambda BackLambda;
    public static final NavigationLambda SettingsIconLambda;
    /**
     * Selects the icon: 0 gives the back arrow, and any other value gives the settings gear
     * through the default branch.
     */
    public final int $arity;

    static {
        BackLambda = new NavigationLambda(0);
        SettingsIconLambda = new NavigationLambda(1);
    }

    public NavigationLambda(int i) {
        this.$arity = i;
    }

    /**
     * Emits the icon unless the low two bits of i equal 2 and the composer reports skipping. In
     * that case skipToGroupEnd keeps the earlier output. For example, i = 2 while skipping skips,
     * and i = 0 always draws.
     */
    private final Unit invoke(Composer composer, int i) {
        switch (this.$arity) {
            case 0:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    // Both icons are tinted with AppColors.colorPrimary and pass a localized
                    // string as the content description.
                    IconKt.Icon(CommonUtils.getArrowBackIcon(), "بازگشت", null, AppColors.colorPrimary, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    ComposeGlobalState settingsIcon = ColorUtils.settingsIcon;
                    // A null cache means first use, so the path is built once here and stored
                    // before drawing.
                    if (settingsIcon == null) {
                        // The gear is drawn on a 24 by 24 viewport, which matches the coordinates
                        // below, all of which fall between about 2 and 22.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, false, 96);
                        int defaultFill = IntradayData.solidFill;
                        SolidColor solidColor = new SolidColor(ColorValues.solidFill);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        // The first subpath is the toothed outline. It is traced from (19.14,
                        // 12.94) around the gear and brought back to that same point before
                        // close().
                        pathBuilder.moveTo(19.14f, 12.94f);
                        pathBuilder.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        pathBuilder.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        pathBuilder.lineToRelative(2.03f, -1.58f);
                        pathBuilder.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        pathBuilder.lineToRelative(-1.92f, -3.32f);
                        pathBuilder.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        pathBuilder.lineToRelative(-2.39f, 0.96f);
                        pathBuilder.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        pathBuilder.lineTo(14.4f, 2.81f);
                        pathBuilder.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        pathBuilder.horizontalLineToRelative(-3.84f);
                        pathBuilder.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        pathBuilder.lineTo(9.25f, 5.35f);
                        // nodes is the builder's own list, so the CurveTo and ReflectiveCurveTo
                        // objects added directly below land in order between the builder calls, as
                        // absolute segments rather than relative ones.
                        ArrayList nodes = pathBuilder.nodes;
                        nodes.add(new CurveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f));
                        pathBuilder.lineTo(5.24f, 5.33f);
                        pathBuilder.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        pathBuilder.lineTo(2.74f, 8.87f);
                        nodes.add(new CurveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f));
                        pathBuilder.lineToRelative(2.03f, 1.58f);
                        nodes.add(new CurveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f));
                        pathBuilder.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        pathBuilder.lineToRelative(-2.03f, 1.58f);
                        pathBuilder.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        pathBuilder.lineToRelative(1.92f, 3.32f);
                        pathBuilder.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        pathBuilder.lineToRelative(2.39f, -0.96f);
                        pathBuilder.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        pathBuilder.lineToRelative(0.36f, 2.54f);
                        pathBuilder.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        pathBuilder.horizontalLineToRelative(3.84f);
                        pathBuilder.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        pathBuilder.lineToRelative(0.36f, -2.54f);
                        pathBuilder.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        pathBuilder.lineToRelative(2.39f, 0.96f);
                        pathBuilder.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        pathBuilder.lineToRelative(1.92f, -3.32f);
                        pathBuilder.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        pathBuilder.lineTo(19.14f, 12.94f);
                        pathBuilder.close();
                        // The second subpath is a circle of radius 3.6 around (12, 12). It is
                        // traced from its bottom point (12, 15.6) through the left, top and right
                        // sides back to the start.
                        pathBuilder.moveTo(12.0f, 15.6f);
                        pathBuilder.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        pathBuilder.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        pathBuilder.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        nodes.add(new ReflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f));
                        pathBuilder.close();
                        // The finished node list becomes one path filled with solidColor at full
                        // opacity, and build() then produces the immutable vector.
                        ImageVectorBuilder.addPath$default(imageVectorBuilder, nodes, "", solidColor, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
                        settingsIcon = imageVectorBuilder.build();
                        // The vector is stored back so the null check above fails on later calls
                        // and the cached icon is reused.
                        ColorUtils.settingsIcon = settingsIcon;
                    }
                    IconKt.Icon(settingsIcon, "تنظیمات", null, AppColors.colorPrimary, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                return invoke((Composer) obj, ((Number) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Number) obj2).intValue());
        }
    }
}
