// Stand-in for config.DismissType of ShowCaseView (com.github.mreram:showcaseview, JitPack only), written from the
// project's caller (util/Util.kt showCoachMarkOnView).
package smartdevelop.ir.eram.showcaseviewlib.config;

/** What dismisses a guide: a tap anywhere on the screen. */
public enum DismissType {
    anywhere
}
