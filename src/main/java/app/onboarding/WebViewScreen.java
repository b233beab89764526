/*
 * Builds the web page screen as composable content. Any kind other than 0 wraps a kind 0 instance
 * in the app theme. Kind 0 lays out a full-size column holding a top row with an action button and
 * the page title, an indeterminate bar while the page loads, and the WebView area. It reads the
 * activity's title and progress states, and FileChooserClient writes progress as pages load.
 */
package app.onboarding;

import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;

import checks.Checks;
import graphics.Shape;
import helpers.KeyHashes;
import inspect.InspectorInfos;
import ir.jaltador.app.ui.WebActivity;
import lambda.ComposableLambdas;
import lang.Unit;
import layouts.Arrangements;
import layouts.ColumnLayout;
import layouts.ColumnMeasurePolicy;
import layouts.InsetsHolder;
import layouts.InsetsPadding;
import layouts.InsetsProvider;
import layouts.ModifierFactory;
import layouts.ModifierUtils;
import layouts.RowLayout;
import layouts.RowMeasurePolicy;
import material.ActionButton;
import material.AppColors;
import material.AppText;
import material.AppTypography;
import material.IndeterminateBar;
import material.LocalAppColors;
import material.LocalAppTypography;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import runtime.ComposeLayoutMeasure;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.Empty;
import runtime.StateFactory;
import theme.ChipDefaults;
import theme.ColorFactory;
import ui.Alignments;
import ui.Modifier;
import ui.Modifiers;
import ui.VerticalAlignment;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewScreen implements Function2 {
    /**
     * 0 renders the screen body; any other value wraps the body in the theme.
     */
    public final int kind;
    public final WebActivity activity;
    public final WebView webView;

    public WebViewScreen(WebActivity activity, WebView webView, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        WebActivity activity = this.activity;
        WebView webView = this.webView;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of the flags equal 2 and the composer is skipping, the
                    // whole body is skipped. For example, flags 2 or 6 allow skipping, while flags
                    // 3 or 0 always lay the screen out again.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
                        long background = ChipDefaults.background;
                        Shape shape = ColorFactory.rectangle;
                        Modifier backgroundModifier = androidx.compose.foundation.a_2.b(fillSize, background, shape);
                        WeakHashMap viewMap = InsetsHolder.viewMap;
                        // The full-size background is padded by the safe insets the insets
                        // provider reports for this composition.
                        Modifier paddedModifier = InsetsPadding.padding(backgroundModifier, InsetsProvider.current(composer).safeInsets);
                        // Column items are placed from the top and aligned to the start edge.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        ComposeLayoutMeasure columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = Modifiers.materialize(composer, paddedModifier);
                        UiNode.companion.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        // A new layout node is created only while inserting; on recomposition the
                        // existing node is reused and only its setters run.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        StateFactory.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        StateFactory.set(composer, columnLocals, setLocals);
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        // The compound key hash is rewritten only when inserting or when the
                        // remembered hash differs from the current one.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.setModifier;
                        StateFactory.set(composer, columnModifier, setModifier);
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        Modifier rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.b(fillWidth, background,
                                shape), 4, 0.0F, 2);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // The row places children from the start edge and centres them vertically.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        ComposeLayoutMeasure rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(composer, rowPolicy, setMeasurePolicy);
                        StateFactory.set(composer, rowLocals, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        StateFactory.set(composer, rowMaterialized, setModifier);
                        // The button action is remembered in its own group and rebuilt only when
                        // the activity instance changes or nothing is stored yet, so
                        // recompositions keep the same lambda.
                        composer.startReplaceGroup(345912650);
                        boolean activityChanged = composer.changedInstance(activity);
                        Object buttonAction = composer.rememberedValue();
                        Empty empty = ComposerDefaults.empty;
                        if (activityChanged || buttonAction == empty) {
                            buttonAction = new WebActivityLambda(activity, 0);
                            composer.updateRememberedValue(buttonAction);
                        }
                        Function0 onButtonClick = (Function0) buttonAction;
                        composer.end(false);
                        // The shared icon lambda from ComposeLambdaHolder is the button's content.
                        ActionButton.render(onButtonClick, null, false, null, null, ComposeLambdaHolder.lambda, composer, 196608, 30);
                        // The title is read from the activity's title state on each composition of
                        // this row.
                        AppText.render((String) activity.titleState.getValue(), null, Dimens.titleModifier, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                                1, 0, null, ((AppTypography) composer.consume(LocalAppTypography.local)).titleStyle, composer, 384, 3120, 55290);
                        // Closes the row node; the column stays open for the bar and the WebView.
                        composer.end(true);
                        // The group around the bar is opened either way, so the slot layout stays
                        // the same whether or not the bar appears.
                        composer.startReplaceGroup(-510977398);
                        // Progress runs from 0.0 to 1.0: for example, 0.45 shows the bar below,
                        // while 0.0 before loading starts and 1.0 when done leave it out.
                        float progress = activity.progressState.getFloatValue();
                        // The progress bar is only shown while a page is still loading.
                        if (0.01F <= progress && progress <= 0.99F) {
                            composer.startReplaceGroup(-510975313);
                            boolean progressActivityChanged = composer.changedInstance(activity);
                            Object progressAction = composer.rememberedValue();
                            if (progressActivityChanged || progressAction == empty) {
                                progressAction = new WebActivityLambda(activity, 1);
                                composer.updateRememberedValue(progressAction);
                            }
                            Function0 progressSource = (Function0) progressAction;
                            composer.end(false);
                            // The bar receives the remembered activity lambda as its first
                            // argument and spans the full width.
                            IndeterminateBar.render(progressSource, fillWidth, Dimens.progressColor, 0L, 0, 0.0F, null, composer, 432, 120);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(-510970907);
                        // The factory wrapping this WebView is remembered and rebuilt only when a
                        // different WebView instance is passed in.
                        boolean webViewChanged = composer.changedInstance(webView);
                        Object factory = composer.rememberedValue();
                        if (webViewChanged || factory == empty) {
                            factory = new DispatchFunction1(3, webView);
                            composer.updateRememberedValue(factory);
                        }
                        Function1 viewFactory = (Function1) factory;
                        composer.end(false);
                        // The WebView area fills the column and takes its background from the
                        // container colour of the app colours in scope.
                        androidx.compose.ui.viewinterop.a_2.a(viewFactory,
                                ModifierUtils.wrap(Modifiers.composed(androidx.compose.foundation.a_2.b(fillSize, ((AppColors) composer.consume(LocalAppColors.local)).containerColor, shape),
                                InspectorInfos.none, new ModifierFactory(3, 1))), null, composer, 0);
                        // Closes the column node opened at the start of this branch.
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A kind 0 instance with the same activity and WebView is wrapped by
                        // ComposableLambdas.remember under a fixed key and passed to
                        // AppTheme.apply as its content.
                        AppTheme.apply(ComposableLambdas.remember(1972648256, new WebViewScreen(activity, webView, 0), composer), (J.Composer) composer, 6);
                    }
                    return unit;
                }
        }
    }
}
