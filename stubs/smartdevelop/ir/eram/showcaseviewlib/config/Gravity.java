// Stand-in for config.Gravity of ShowCaseView (com.github.mreram:showcaseview, JitPack only), written from the
// project's caller (util/Util.kt showCoachMarkOnView).
package smartdevelop.ir.eram.showcaseviewlib.config;

/** Where the message goes beside the target: auto puts it below a target in the upper half, else above. */
public enum Gravity {
    auto
}
