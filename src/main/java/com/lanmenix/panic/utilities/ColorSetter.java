/*
 * Maps a colour-theme name to Android style ids, colour resource ids, resolved colour values and
 * ripple drawables, so screens can restyle themselves to match one theme. The name comes either
 * from the caller's argument (the toolbar and dialog style methods) or from the "color_theme"
 * preference, read through Utilities.getStringPrefsDefault or PrefUtil.getStringPrefsDefault with
 * DEFAULT_ACCENT passed as the default argument. Each lookup tests the name case-insensitively
 * against the 22 string constants in an if/else chain where the first match wins, and an unmatched
 * name keeps the value set before the chain. Colour and primary-style lookups mostly treat a name
 * and its _accent twin alike, while the background and button drawable methods split names into an
 * accent group, a brown/orange group and a fallback for everything else. Every method holds no
 * state between calls and calls the preference helper afresh each time, and
 * getCustomFabTextColorId hands non-accent names on to getDarkColorId.
 */
package com.lanmenix.panic.utilities;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;

import com.lanmenix.panic.R;

/**
 * Holds only static methods and final string constants, so it is used without an instance; each
 * method takes everything it needs from its argument or from the Context it is given.
 */
public class ColorSetter {
    /**
     * Plain theme names. Matching is whole-string and case-insensitive, so "Green" matches GREEN
     * but "green_accent" never does; every value must stay distinct from every other constant, or
     * an earlier branch in the chains below would catch names meant for a later one.
     */
    public static final String DEFAULT = "default";
    public static final String BLUE = "blue";
    public static final String GREEN = "green";
    public static final String RED = "red";
    public static final String PURPLE = "purple";
    public static final String PINK = "pink";
    public static final String ORANGE = "orange";
    public static final String BROWN = "brown";
    public static final String YELLOW = "yellow";
    public static final String BLACK = "black";
    public static final String TEAL = "teal";

    /**
     * Accent variants of the same eleven colours. The primary-colour and gradient lookups give a
     * name and its _accent twin the same result, the toolbar and dialog style methods give each
     * twin its own style, and the FAB, curve, circle, button and accent-colour methods match only
     * these variants explicitly.
     */
    public static final String DEFAULT_ACCENT = "default_accent";
    public static final String BLUE_ACCENT = "blue_accent";
    public static final String GREEN_ACCENT = "green_accent";
    public static final String RED_ACCENT = "red_accent";
    public static final String PURPLE_ACCENT = "purple_accent";
    public static final String PINK_ACCENT = "pink_accent";
    public static final String ORANGE_ACCENT = "orange_accent";
    public static final String BROWN_ACCENT = "brown_accent";
    public static final String YELLOW_ACCENT = "yellow_accent";
    public static final String BLACK_ACCENT = "black_accent";
    public static final String TEAL_ACCENT = "teal_accent";

    /**
     * Resolves a style resource from the given name rather than from the stored preference: plain
     * names select an OverlayPrimaryColor style and _accent names an OverlayAccent style. DEFAULT
     * and BLUE share the base style, as do DEFAULT_ACCENT and BLUE_ACCENT. A name that matches
     * nothing, such as "grey", returns OverlayPrimaryColor, and a null value throws
     * NullPointerException at the first comparison.
     */
    public static int setToolbarStyleId(final String value) {
        // An unmatched name reaches no branch, so this initial value is the only one it gets.
        int id = R.style.OverlayPrimaryColor;
        if (value.equalsIgnoreCase(DEFAULT)) {
            id = R.style.OverlayPrimaryColor;
        } else if (value.equalsIgnoreCase(BLUE)) {
            id = R.style.OverlayPrimaryColor;
        } else if (value.equalsIgnoreCase(GREEN)) {
            id = R.style.OverlayPrimaryColorGreen;
        } else if (value.equalsIgnoreCase(RED)) {
            id = R.style.OverlayPrimaryColorRed;
        } else if (value.equalsIgnoreCase(PURPLE)) {
            id = R.style.OverlayPrimaryColorPurple;
        } else if (value.equalsIgnoreCase(PINK)) {
            id = R.style.OverlayPrimaryColorPink;
        } else if (value.equalsIgnoreCase(ORANGE)) {
            id = R.style.OverlayPrimaryColorOrange;
        } else if (value.equalsIgnoreCase(TEAL)) {
            id = R.style.OverlayPrimaryColorTeal;
        } else if (value.equalsIgnoreCase(BROWN)) {
            id = R.style.OverlayPrimaryColorBrown;
        } else if (value.equalsIgnoreCase(YELLOW)) {
            id = R.style.OverlayPrimaryColorYellow;
        } else if (value.equalsIgnoreCase(BLACK)) {
            id = R.style.OverlayPrimaryColorBlack;
        } else if (value.equalsIgnoreCase(DEFAULT_ACCENT)) {
            id = R.style.OverlayAccent;
        } else if (value.equalsIgnoreCase(BLUE_ACCENT)) {
            id = R.style.OverlayAccent;
        } else if (value.equalsIgnoreCase(GREEN_ACCENT)) {
            id = R.style.OverlayAccentGreen;
        } else if (value.equalsIgnoreCase(RED_ACCENT)) {
            id = R.style.OverlayAccentRed;
        } else if (value.equalsIgnoreCase(PURPLE_ACCENT)) {
            id = R.style.OverlayAccentPurple;
        } else if (value.equalsIgnoreCase(PINK_ACCENT)) {
            id = R.style.OverlayAccentPink;
        } else if (value.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.style.OverlayAccentOrange;
        } else if (value.equalsIgnoreCase(TEAL_ACCENT)) {
            id = R.style.OverlayAccentTeal;
        } else if (value.equalsIgnoreCase(BROWN_ACCENT)) {
            id = R.style.OverlayAccentBrown;
        } else if (value.equalsIgnoreCase(YELLOW_ACCENT)) {
            id = R.style.OverlayAccentYellow;
        } else if (value.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.style.OverlayAccentBlack;
        }
        return id;
    }

    /**
     * Same lookup shape as setToolbarStyleId but yields a full-screen dialog style:
     * FullScreenDialogStyle for DEFAULT, BLUE and unmatched names, FullScreenDialogStyleAccent for
     * DEFAULT_ACCENT and BLUE_ACCENT, and a colour-specific Overlay style otherwise. Example:
     * "purple" gives OverlayFullScreenDialogStylePurple and "purple_accent" gives
     * OverlayFullScreenDialogStylePurpleAccent. A null value throws NullPointerException.
     */
    public static int setDialogStyleId(final String value) {
        int id = R.style.FullScreenDialogStyle;
        if (value.equalsIgnoreCase(DEFAULT)) {
            id = R.style.FullScreenDialogStyle;
        } else if (value.equalsIgnoreCase(BLUE)) {
            id = R.style.FullScreenDialogStyle;
        } else if (value.equalsIgnoreCase(GREEN)) {
            id = R.style.OverlayFullScreenDialogStyleGreen;
        } else if (value.equalsIgnoreCase(RED)) {
            id = R.style.OverlayFullScreenDialogStyleRed;
        } else if (value.equalsIgnoreCase(PURPLE)) {
            id = R.style.OverlayFullScreenDialogStylePurple;
        } else if (value.equalsIgnoreCase(PINK)) {
            id = R.style.OverlayFullScreenDialogStylePink;
        } else if (value.equalsIgnoreCase(ORANGE)) {
            id = R.style.OverlayFullScreenDialogStyleOrange;
        } else if (value.equalsIgnoreCase(TEAL)) {
            id = R.style.OverlayFullScreenDialogStyleTeal;
        } else if (value.equalsIgnoreCase(BROWN)) {
            id = R.style.OverlayFullScreenDialogStyleBrown;
        } else if (value.equalsIgnoreCase(YELLOW)) {
            id = R.style.OverlayFullScreenDialogStyleYellow;
        } else if (value.equalsIgnoreCase(BLACK)) {
            id = R.style.OverlayFullScreenDialogStyleBlack;
        } else if (value.equalsIgnoreCase(DEFAULT_ACCENT)) {
            id = R.style.FullScreenDialogStyleAccent;
        } else if (value.equalsIgnoreCase(BLUE_ACCENT)) {
            id = R.style.FullScreenDialogStyleAccent;
        } else if (value.equalsIgnoreCase(GREEN_ACCENT)) {
            id = R.style.OverlayFullScreenDialogStyleGreenAccent;
        } else if (value.equalsIgnoreCase(RED_ACCENT)) {
            id = R.style.OverlayFullScreenDialogStyleRedAccent;
        } else if (value.equalsIgnoreCase(PURPLE_ACCENT)) {
            id = R.style.OverlayFullScreenDialogStylePurpleAccent;
        } else if (value.equalsIgnoreCase(PINK_ACCENT)) {
            id = R.style.OverlayFullScreenDialogStylePinkAccent;
        } else if (value.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.style.OverlayFullScreenDialogStyleOrangeAccent;
        } else if (value.equalsIgnoreCase(TEAL_ACCENT)) {
            id = R.style.OverlayFullScreenDialogStyleTealAccent;
        } else if (value.equalsIgnoreCase(BROWN_ACCENT)) {
            id = R.style.OverlayFullScreenDialogStyleBrownAccent;
        } else if (value.equalsIgnoreCase(YELLOW_ACCENT)) {
            id = R.style.OverlayFullScreenDialogStyleYellowAccent;
        } else if (value.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.style.OverlayFullScreenDialogStyleBlackAccent;
        }
        return id;
    }

    /**
     * Password dialog style for a name. Each branch accepts a plain name or its _accent twin,
     * giving eleven branches but only ten distinct outcomes, because DEFAULT and BLUE both give
     * FullScreenDialogPasswordStyle. Example: "ORANGE_ACCENT" and "orange" both give
     * OverlayFullScreenDialogPasswordStyleOrange, and an unmatched name also gives the base style.
     */
    public static int setDialogPasswordStyleId(final String value) {
        int id = R.style.FullScreenDialogPasswordStyle;
        // Both names of a pair are tested in one condition with ||, so the accent twin never needs
        // a separate branch here.
        if (value.equalsIgnoreCase(DEFAULT) || value.equalsIgnoreCase(DEFAULT_ACCENT)) {
            id = R.style.FullScreenDialogPasswordStyle;
        } else if (value.equalsIgnoreCase(BLUE) || value.equalsIgnoreCase(BLUE_ACCENT)) {
            id = R.style.FullScreenDialogPasswordStyle;
        } else if (value.equalsIgnoreCase(GREEN) || value.equalsIgnoreCase(GREEN_ACCENT)) {
            id = R.style.OverlayFullScreenDialogPasswordStyleGreen;
        } else if (value.equalsIgnoreCase(RED) || value.equalsIgnoreCase(RED_ACCENT)) {
            id = R.style.OverlayFullScreenDialogPasswordStyleRed;
        } else if (value.equalsIgnoreCase(PURPLE) || value.equalsIgnoreCase(PURPLE_ACCENT)) {
            id = R.style.OverlayFullScreenDialogPasswordStylePurple;
        } else if (value.equalsIgnoreCase(PINK) || value.equalsIgnoreCase(PINK_ACCENT)) {
            id = R.style.OverlayFullScreenDialogPasswordStylePink;
        } else if (value.equalsIgnoreCase(ORANGE) || value.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.style.OverlayFullScreenDialogPasswordStyleOrange;
        } else if (value.equalsIgnoreCase(TEAL) || value.equalsIgnoreCase(TEAL_ACCENT)) {
            id = R.style.OverlayFullScreenDialogPasswordStyleTeal;
        } else if (value.equalsIgnoreCase(BROWN) || value.equalsIgnoreCase(BROWN_ACCENT)) {
            id = R.style.OverlayFullScreenDialogPasswordStyleBrown;
        } else if (value.equalsIgnoreCase(YELLOW) || value.equalsIgnoreCase(YELLOW_ACCENT)) {
            id = R.style.OverlayFullScreenDialogPasswordStyleYellow;
        } else if (value.equalsIgnoreCase(BLACK) || value.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.style.OverlayFullScreenDialogPasswordStyleBlack;
        }
        return id;
    }

    /**
     * Returns the primary colour resource id for the stored theme. A plain name and its _accent
     * twin give the same colour, and DEFAULT, BLUE and any unmatched name give colorPrimary.
     * Example: a stored "Yellow_accent" returns yellowColorPrimary.
     */
    public static int getPrimaryColorId(final Context context) {
        // The preference helper is called on every invocation, so a theme change shows the next
        // time this runs; a null result here would throw at the first equalsIgnoreCase call.
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);

        int id = R.color.colorPrimary;
        if (colorType.equalsIgnoreCase(DEFAULT)) {
            id = R.color.colorPrimary;
        } else if (colorType.equalsIgnoreCase(DEFAULT_ACCENT)) {
            id = R.color.colorPrimary;
        } else if (colorType.equalsIgnoreCase(BLUE)) {
            id = R.color.colorPrimary;
        } else if (colorType.equalsIgnoreCase(BLUE_ACCENT)) {
            id = R.color.colorPrimary;
        } else if (colorType.equalsIgnoreCase(GREEN)) {
            id = R.color.greenColorPrimary;
        } else if (colorType.equalsIgnoreCase(GREEN_ACCENT)) {
            id = R.color.greenColorPrimary;
        } else if (colorType.equalsIgnoreCase(RED)) {
            id = R.color.redColorPrimary;
        } else if (colorType.equalsIgnoreCase(RED_ACCENT)) {
            id = R.color.redColorPrimary;
        } else if (colorType.equalsIgnoreCase(PURPLE)) {
            id = R.color.purpleColorPrimary;
        } else if (colorType.equalsIgnoreCase(PURPLE_ACCENT)) {
            id = R.color.purpleColorPrimary;
        } else if (colorType.equalsIgnoreCase(PINK)) {
            id = R.color.pinkColorPrimary;
        } else if (colorType.equalsIgnoreCase(PINK_ACCENT)) {
            id = R.color.pinkColorPrimary;
        } else if (colorType.equalsIgnoreCase(ORANGE)) {
            id = R.color.orangeColorPrimary;
        } else if (colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.color.orangeColorPrimary;
        } else if (colorType.equalsIgnoreCase(TEAL)) {
            id = R.color.tealColorPrimary;
        } else if (colorType.equalsIgnoreCase(TEAL_ACCENT)) {
            id = R.color.tealColorPrimary;
        } else if (colorType.equalsIgnoreCase(BROWN)) {
            id = R.color.brownColorPrimary;
        } else if (colorType.equalsIgnoreCase(BROWN_ACCENT)) {
            id = R.color.brownColorPrimary;
        } else if (colorType.equalsIgnoreCase(YELLOW)) {
            id = R.color.yellowColorPrimary;
        } else if (colorType.equalsIgnoreCase(YELLOW_ACCENT)) {
            id = R.color.yellowColorPrimary;
        } else if (colorType.equalsIgnoreCase(BLACK)) {
            id = R.color.blackColorPrimary;
        } else if (colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.color.blackColorPrimary;
        }
        return id;
    }
    /**
     * Dark variant of getPrimaryColorId, read through PrefUtil rather than Utilities with the same
     * key and default. Here BLUE and BLUE_ACCENT get blueColorPrimaryDark, while DEFAULT and
     * DEFAULT_ACCENT get colorPrimaryDark, unlike getDarkColorId, which gives colorPrimaryDark to
     * all four. Example: "brown" returns brownColorPrimaryDark.
     */
    public static int getPrimaryDarkColorId(final Context context) {

        String colorType = PrefUtil.getStringPrefsDefault("color_theme",
                DEFAULT_ACCENT,
                context);

        // An unmatched name returns colorPrimary, not a dark shade, because only the named
        // branches replace this value with a Dark id.
        int id = R.color.colorPrimary;
        if (colorType.equalsIgnoreCase(DEFAULT)) {
            id = R.color.colorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(DEFAULT_ACCENT)) {
            id = R.color.colorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BLUE)) {
            id = R.color.blueColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BLUE_ACCENT)) {
            id = R.color.blueColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(GREEN)) {
            id = R.color.greenColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(GREEN_ACCENT)) {
            id = R.color.greenColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(RED)) {
            id = R.color.redColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(RED_ACCENT)) {
            id = R.color.redColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(PURPLE)) {
            id = R.color.purpleColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(PURPLE_ACCENT)) {
            id = R.color.purpleColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(PINK)) {
            id = R.color.pinkColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(PINK_ACCENT)) {
            id = R.color.pinkColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(ORANGE)) {
            id = R.color.orangeColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.color.orangeColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(TEAL)) {
            id = R.color.tealColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(TEAL_ACCENT)) {
            id = R.color.tealColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BROWN)) {
            id = R.color.brownColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BROWN_ACCENT)) {
            id = R.color.brownColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(YELLOW)) {
            id = R.color.yellowColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(YELLOW_ACCENT)) {
            id = R.color.yellowColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BLACK)) {
            id = R.color.blackColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.color.blackColorPrimaryDark;
        }
        return id;
    }

    /**
     * FAB background colour id. Only _accent names are matched, each giving its colour's
     * PrimaryDark id, with DEFAULT_ACCENT and BLUE_ACCENT sharing colorPrimaryDark. Plain names
     * and unmatched names fall through to colorPrimaryAccent. Example: "green_accent" returns
     * greenColorPrimaryDark but "green" returns colorPrimaryAccent.
     */
    public static int getCustomFabBackgroundColorId(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);

        int id = R.color.colorPrimaryAccent;
        if (colorType.equalsIgnoreCase(DEFAULT_ACCENT)) {
            id = R.color.colorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BLUE_ACCENT)) {
            id = R.color.colorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(GREEN_ACCENT)) {
            id = R.color.greenColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(RED_ACCENT)) {
            id = R.color.redColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(PURPLE_ACCENT)) {
            id = R.color.purpleColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(PINK_ACCENT)) {
            id = R.color.pinkColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.color.orangeColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(TEAL_ACCENT)) {
            id = R.color.tealColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BROWN_ACCENT)) {
            id = R.color.brownColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(YELLOW_ACCENT)) {
            id = R.color.yellowColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.color.blackColorPrimaryDark;
        }
        return id;
    }

    /**
     * FAB text colour id. Any of the eleven _accent names gives white; every other name, plain or
     * unmatched, is resolved by getDarkColorId. Example: "black" goes to getDarkColorId and comes
     * back as white too, while "red" comes back as redColorPrimaryDark.
     */
    public static int getCustomFabTextColorId(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);

        // Both branches below overwrite this 0, so the method does not return it.
        int id = 0;
        // The eleven accent tests are joined by ||, so any one of them selects white and their
        // order has no effect on the result.
        if (colorType.equalsIgnoreCase(DEFAULT_ACCENT) || colorType.equalsIgnoreCase(BLUE_ACCENT) ||
                colorType.equalsIgnoreCase(GREEN_ACCENT) ||
                colorType.equalsIgnoreCase(RED_ACCENT) ||
                colorType.equalsIgnoreCase(PURPLE_ACCENT) ||
                colorType.equalsIgnoreCase(PINK_ACCENT) ||
                colorType.equalsIgnoreCase(ORANGE_ACCENT) ||
                colorType.equalsIgnoreCase(TEAL_ACCENT) ||
                colorType.equalsIgnoreCase(BROWN_ACCENT) ||
                colorType.equalsIgnoreCase(YELLOW_ACCENT) ||
                colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.color.white;
        }
        else {

            // getDarkColorId takes only the Context and calls the preference helper itself;
            // colorType is not passed on.
            id = getDarkColorId(context);
        }
        return id;
    }

    /**
     * Dark colour id for the stored theme. Each colour and its _accent twin give that colour's
     * PrimaryDark id, and DEFAULT, BLUE and unmatched names give colorPrimaryDark. BLACK and
     * BLACK_ACCENT are the exception: they give white. getCustomFabTextColorId relies on this
     * method for every non-accent name.
     */
    public static int getDarkColorId(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);

        int id = R.color.colorPrimaryDark;
        if (colorType.equalsIgnoreCase(DEFAULT)) {
            id = R.color.colorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(DEFAULT_ACCENT)) {
            id = R.color.colorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BLUE)) {
            id = R.color.colorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BLUE_ACCENT)) {
            id = R.color.colorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(GREEN)) {
            id = R.color.greenColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(GREEN_ACCENT)) {
            id = R.color.greenColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(RED)) {
            id = R.color.redColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(RED_ACCENT)) {
            id = R.color.redColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(PURPLE)) {
            id = R.color.purpleColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(PURPLE_ACCENT)) {
            id = R.color.purpleColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(PINK)) {
            id = R.color.pinkColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(PINK_ACCENT)) {
            id = R.color.pinkColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(ORANGE)) {
            id = R.color.orangeColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.color.orangeColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(TEAL)) {
            id = R.color.tealColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(TEAL_ACCENT)) {
            id = R.color.tealColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BROWN)) {
            id = R.color.brownColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BROWN_ACCENT)) {
            id = R.color.brownColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(YELLOW)) {
            id = R.color.yellowColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(YELLOW_ACCENT)) {
            id = R.color.yellowColorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BLACK)) {
            id = R.color.white;
        } else if (colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.color.white;
        }
        return id;
    }

    /**
     * Medium shade id for the stored theme. Each plain/accent pair maps to its ColorPrimaryMedium
     * id, and the DEFAULT and BLUE pairs map to colorPrimaryMedium. An unmatched name returns
     * colorPrimaryDark, because the initial value is never replaced. Example: "teal" returns
     * tealColorPrimaryMedium, and "grey" returns colorPrimaryDark.
     */
    public static int getMediumColorId(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);

        int id = R.color.colorPrimaryDark;
        if (colorType.equalsIgnoreCase(DEFAULT)) {
            id = R.color.colorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(DEFAULT_ACCENT)) {
            id = R.color.colorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(BLUE)) {
            id = R.color.colorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(BLUE_ACCENT)) {
            id = R.color.colorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(GREEN)) {
            id = R.color.greenColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(GREEN_ACCENT)) {
            id = R.color.greenColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(RED)) {
            id = R.color.redColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(RED_ACCENT)) {
            id = R.color.redColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(PURPLE)) {
            id = R.color.purpleColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(PURPLE_ACCENT)) {
            id = R.color.purpleColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(PINK)) {
            id = R.color.pinkColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(PINK_ACCENT)) {
            id = R.color.pinkColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(ORANGE)) {
            id = R.color.orangeColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.color.orangeColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(TEAL)) {
            id = R.color.tealColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(TEAL_ACCENT)) {
            id = R.color.tealColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(BROWN)) {
            id = R.color.brownColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(BROWN_ACCENT)) {
            id = R.color.brownColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(YELLOW)) {
            id = R.color.yellowColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(YELLOW_ACCENT)) {
            id = R.color.yellowColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(BLACK)) {
            id = R.color.blackColorPrimaryMedium;
        } else if (colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.color.blackColorPrimaryMedium;
        }
        return id;
    }

    /**
     * Returns resolved colour values, not resource ids despite the variable name, as a two-element
     * array: index 0 holds the theme's Medium shade and index 1 its Dark shade. A plain name and
     * its _accent twin give the same pair, and DEFAULT, BLUE and unmatched names use
     * colorPrimaryMedium and colorPrimaryDark. Example: "pink_accent" gives
     * {pinkColorPrimaryMedium, pinkColorPrimaryDark} as packed ARGB ints.
     */
    public static int[] getSelectedColorForGradientTop(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);

        // The fallback pair is resolved before the chain runs, so an unmatched name costs two
        // resource lookups and a matched name costs four.
        int colorId[] = {context.getResources().getColor(R.color.colorPrimaryMedium),
                context.getResources().getColor(R.color.colorPrimaryDark)};
        if (colorType.equalsIgnoreCase(DEFAULT)) {
            colorId = new int[]{context.getResources().getColor(R.color.colorPrimaryMedium),
                    context.getResources().getColor(R.color.colorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(DEFAULT_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.colorPrimaryMedium),
                    context.getResources().getColor(R.color.colorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(BLUE)) {
            colorId = new int[]{context.getResources().getColor(R.color.colorPrimaryMedium),
                    context.getResources().getColor(R.color.colorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(BLUE_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.colorPrimaryMedium),
                    context.getResources().getColor(R.color.colorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(GREEN)) {
            colorId = new int[]{context.getResources().getColor(R.color.greenColorPrimaryMedium),
                    context.getResources().getColor(R.color.greenColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(GREEN_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.greenColorPrimaryMedium),
                    context.getResources().getColor(R.color.greenColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(RED)) {
            colorId = new int[]{context.getResources().getColor(R.color.redColorPrimaryMedium),
                    context.getResources().getColor(R.color.redColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(RED_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.redColorPrimaryMedium),
                    context.getResources().getColor(R.color.redColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(PURPLE)) {
            colorId = new int[]{context.getResources().getColor(R.color.purpleColorPrimaryMedium),
                    context.getResources().getColor(R.color.purpleColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(PURPLE_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.purpleColorPrimaryMedium),
                    context.getResources().getColor(R.color.purpleColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(PINK)) {
            colorId = new int[]{context.getResources().getColor(R.color.pinkColorPrimaryMedium),
                    context.getResources().getColor(R.color.pinkColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(PINK_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.pinkColorPrimaryMedium),
                    context.getResources().getColor(R.color.pinkColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(ORANGE)) {
            colorId = new int[]{context.getResources().getColor(R.color.orangeColorPrimaryMedium),
                    context.getResources().getColor(R.color.orangeColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.orangeColorPrimaryMedium),
                    context.getResources().getColor(R.color.orangeColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(TEAL)) {
            colorId = new int[]{context.getResources().getColor(R.color.tealColorPrimaryMedium),
                    context.getResources().getColor(R.color.tealColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(TEAL_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.tealColorPrimaryMedium),
                    context.getResources().getColor(R.color.tealColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(BROWN)) {
            colorId = new int[]{context.getResources().getColor(R.color.brownColorPrimaryMedium),
                    context.getResources().getColor(R.color.brownColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(BROWN_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.brownColorPrimaryMedium),
                    context.getResources().getColor(R.color.brownColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(YELLOW)) {
            colorId = new int[]{context.getResources().getColor(R.color.yellowColorPrimaryMedium),
                    context.getResources().getColor(R.color.yellowColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(YELLOW_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.yellowColorPrimaryMedium),
                    context.getResources().getColor(R.color.yellowColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(BLACK)) {
            colorId = new int[]{context.getResources().getColor(R.color.blackColorPrimaryMedium),
                    context.getResources().getColor(R.color.blackColorPrimaryDark)};
        } else if (colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.blackColorPrimaryMedium),
                    context.getResources().getColor(R.color.blackColorPrimaryDark)};
        }
        return colorId;
    }

    /**
     * Same shape as getSelectedColorForGradientTop, but the pair is {Dark, Primary}: index 0 holds
     * the theme's PrimaryDark colour and index 1 its Primary colour, both resolved through the
     * Context's Resources. Example: "orange" gives {orangeColorPrimaryDark, orangeColorPrimary},
     * and DEFAULT, BLUE and unmatched names give {colorPrimaryDark, colorPrimary}. Unlike
     * getDarkColorId, BLACK here stays blackColorPrimaryDark.
     */
    public static int[] getSelectedColorForDarkGradient(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);

        // Fallback for unmatched names. A new array replaces it on every match, and this literal
        // is itself built on each call, so every call returns a fresh array that callers can
        // change without affecting later results.
        int colorId[] = {context.getResources().getColor(R.color.colorPrimaryDark),
                context.getResources().getColor(R.color.colorPrimary)};
        if (colorType.equalsIgnoreCase(DEFAULT)) {
            colorId = new int[]{context.getResources().getColor(R.color.colorPrimaryDark),
                    context.getResources().getColor(R.color.colorPrimary)};
        } else if (colorType.equalsIgnoreCase(DEFAULT_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.colorPrimaryDark),
                    context.getResources().getColor(R.color.colorPrimary)};
        } else if (colorType.equalsIgnoreCase(BLUE)) {
            colorId = new int[]{context.getResources().getColor(R.color.colorPrimaryDark),
                    context.getResources().getColor(R.color.colorPrimary)};
        } else if (colorType.equalsIgnoreCase(BLUE_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.colorPrimaryDark),
                    context.getResources().getColor(R.color.colorPrimary)};
        } else if (colorType.equalsIgnoreCase(GREEN)) {
            colorId = new int[]{context.getResources().getColor(R.color.greenColorPrimaryDark),
                    context.getResources().getColor(R.color.greenColorPrimary)};
        } else if (colorType.equalsIgnoreCase(GREEN_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.greenColorPrimaryDark),
                    context.getResources().getColor(R.color.greenColorPrimary)};
        } else if (colorType.equalsIgnoreCase(RED)) {
            colorId = new int[]{context.getResources().getColor(R.color.redColorPrimaryDark),
                    context.getResources().getColor(R.color.redColorPrimary)};
        } else if (colorType.equalsIgnoreCase(RED_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.redColorPrimaryDark),
                    context.getResources().getColor(R.color.redColorPrimary)};
        } else if (colorType.equalsIgnoreCase(PURPLE)) {
            colorId = new int[]{context.getResources().getColor(R.color.purpleColorPrimaryDark),
                    context.getResources().getColor(R.color.purpleColorPrimary)};
        } else if (colorType.equalsIgnoreCase(PURPLE_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.purpleColorPrimaryDark),
                    context.getResources().getColor(R.color.purpleColorPrimary)};
        } else if (colorType.equalsIgnoreCase(PINK)) {
            colorId = new int[]{context.getResources().getColor(R.color.pinkColorPrimaryDark),
                    context.getResources().getColor(R.color.pinkColorPrimary)};
        } else if (colorType.equalsIgnoreCase(PINK_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.pinkColorPrimaryDark),
                    context.getResources().getColor(R.color.pinkColorPrimary)};
        } else if (colorType.equalsIgnoreCase(ORANGE)) {
            colorId = new int[]{context.getResources().getColor(R.color.orangeColorPrimaryDark),
                    context.getResources().getColor(R.color.orangeColorPrimary)};
        } else if (colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.orangeColorPrimaryDark),
                    context.getResources().getColor(R.color.orangeColorPrimary)};
        } else if (colorType.equalsIgnoreCase(TEAL)) {
            colorId = new int[]{context.getResources().getColor(R.color.tealColorPrimaryDark),
                    context.getResources().getColor(R.color.tealColorPrimary)};
        } else if (colorType.equalsIgnoreCase(TEAL_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.tealColorPrimaryDark),
                    context.getResources().getColor(R.color.tealColorPrimary)};
        } else if (colorType.equalsIgnoreCase(BROWN)) {
            colorId = new int[]{context.getResources().getColor(R.color.brownColorPrimaryDark),
                    context.getResources().getColor(R.color.brownColorPrimary)};
        } else if (colorType.equalsIgnoreCase(BROWN_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.brownColorPrimaryDark),
                    context.getResources().getColor(R.color.brownColorPrimary)};
        } else if (colorType.equalsIgnoreCase(YELLOW)) {
            colorId = new int[]{context.getResources().getColor(R.color.yellowColorPrimaryDark),
                    context.getResources().getColor(R.color.yellowColorPrimary)};
        } else if (colorType.equalsIgnoreCase(YELLOW_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.yellowColorPrimaryDark),
                    context.getResources().getColor(R.color.yellowColorPrimary)};
        } else if (colorType.equalsIgnoreCase(BLACK)) {
            colorId = new int[]{context.getResources().getColor(R.color.blackColorPrimaryDark),
                    context.getResources().getColor(R.color.blackColorPrimary)};
        } else if (colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.blackColorPrimaryDark),
                    context.getResources().getColor(R.color.blackColorPrimary)};
        }
        return colorId;
    }

    /**
     * Third gradient pair, {Primary, Medium}: index 0 holds the theme's Primary colour and index 1
     * its Medium shade. Together with the two methods above it covers Medium to Dark, Dark to
     * Primary and Primary to Medium for one theme. Example: "brown_accent" gives
     * {brownColorPrimary, brownColorPrimaryMedium}, and unmatched names give {colorPrimary,
     * colorPrimaryMedium}.
     */
    public static int[] getSelectedColorForLightGradient(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);

        int colorId[] = {context.getResources().getColor(R.color.colorPrimary),
                context.getResources().getColor(R.color.colorPrimaryMedium)};
        if (colorType.equalsIgnoreCase(DEFAULT)) {
            colorId = new int[]{context.getResources().getColor(R.color.colorPrimary),
                    context.getResources().getColor(R.color.colorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(DEFAULT_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.colorPrimary),
                    context.getResources().getColor(R.color.colorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(BLUE)) {
            colorId = new int[]{context.getResources().getColor(R.color.colorPrimary),
                    context.getResources().getColor(R.color.colorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(BLUE_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.colorPrimary),
                    context.getResources().getColor(R.color.colorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(GREEN)) {
            colorId = new int[]{context.getResources().getColor(R.color.greenColorPrimary),
                    context.getResources().getColor(R.color.greenColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(GREEN_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.greenColorPrimary),
                    context.getResources().getColor(R.color.greenColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(RED)) {
            colorId = new int[]{context.getResources().getColor(R.color.redColorPrimary),
                    context.getResources().getColor(R.color.redColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(RED_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.redColorPrimary),
                    context.getResources().getColor(R.color.redColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(PURPLE)) {
            colorId = new int[]{context.getResources().getColor(R.color.purpleColorPrimary),
                    context.getResources().getColor(R.color.purpleColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(PURPLE_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.purpleColorPrimary),
                    context.getResources().getColor(R.color.purpleColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(PINK)) {
            colorId = new int[]{context.getResources().getColor(R.color.pinkColorPrimary),
                    context.getResources().getColor(R.color.pinkColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(PINK_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.pinkColorPrimary),
                    context.getResources().getColor(R.color.pinkColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(ORANGE)) {
            colorId = new int[]{context.getResources().getColor(R.color.orangeColorPrimary),
                    context.getResources().getColor(R.color.orangeColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.orangeColorPrimary),
                    context.getResources().getColor(R.color.orangeColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(TEAL)) {
            colorId = new int[]{context.getResources().getColor(R.color.tealColorPrimary),
                    context.getResources().getColor(R.color.tealColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(TEAL_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.tealColorPrimary),
                    context.getResources().getColor(R.color.tealColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(BROWN)) {
            colorId = new int[]{context.getResources().getColor(R.color.brownColorPrimary),
                    context.getResources().getColor(R.color.brownColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(BROWN_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.brownColorPrimary),
                    context.getResources().getColor(R.color.brownColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(YELLOW)) {
            colorId = new int[]{context.getResources().getColor(R.color.yellowColorPrimary),
                    context.getResources().getColor(R.color.yellowColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(YELLOW_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.yellowColorPrimary),
                    context.getResources().getColor(R.color.yellowColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(BLACK)) {
            colorId = new int[]{context.getResources().getColor(R.color.blackColorPrimary),
                    context.getResources().getColor(R.color.blackColorPrimaryMedium)};
        } else if (colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            colorId = new int[]{context.getResources().getColor(R.color.blackColorPrimary),
                    context.getResources().getColor(R.color.blackColorPrimaryMedium)};
        }
        return colorId;
    }


    /**
     * Curve background drawable id, matched only on _accent names in three groups. Eight accents
     * (DEFAULT, BLUE, GREEN, RED, PURPLE, PINK, YELLOW, TEAL) give the white curve, BROWN_ACCENT
     * and ORANGE_ACCENT the brown curve, and BLACK_ACCENT the gray curve. Every plain name and any
     * unmatched name takes the final else and gets the yellow curve. Example: "red" returns
     * background_curve_yellow while "red_accent" returns background_curve_white.
     */
    public static int setBottomCurveBackground(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);
        int id = R.drawable.background_curve_gray;
        if (colorType.equalsIgnoreCase(DEFAULT_ACCENT) ||
                colorType.equalsIgnoreCase(BLUE_ACCENT) ||
                colorType.equalsIgnoreCase(GREEN_ACCENT) ||
                colorType.equalsIgnoreCase(RED_ACCENT)||
                colorType.equalsIgnoreCase(PURPLE_ACCENT)||
                colorType.equalsIgnoreCase(PINK_ACCENT)||
                colorType.equalsIgnoreCase(YELLOW_ACCENT) ||
                colorType.equalsIgnoreCase(TEAL_ACCENT)) {
            id = R.drawable.background_curve_white;
        }
        else if (colorType.equalsIgnoreCase(BROWN_ACCENT) ||
                colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.drawable.background_curve_brown;
        }
        else if (colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.drawable.background_curve_gray;
        } else {
            id = R.drawable.background_curve_yellow;
        }
        return id;
    }

    /**
     * Rounded-corner background drawable id. Nine accents, all _accent names except BROWN_ACCENT
     * and ORANGE_ACCENT, give the white shape; those two give brown; every plain or unmatched name
     * gives yellow. Example: "black_accent" returns background_rounded_corners_white, and "black"
     * returns the yellow one.
     */
    public static int setBackgroundRoundedCorners(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);
        int id = R.drawable.background_rounded_corners_yellow;
        if (colorType.equalsIgnoreCase(DEFAULT_ACCENT) ||
                colorType.equalsIgnoreCase(BLUE_ACCENT) ||
                colorType.equalsIgnoreCase(GREEN_ACCENT) ||
                colorType.equalsIgnoreCase(RED_ACCENT)||
                colorType.equalsIgnoreCase(PURPLE_ACCENT)||
                colorType.equalsIgnoreCase(PINK_ACCENT)||
                colorType.equalsIgnoreCase(YELLOW_ACCENT) ||
                colorType.equalsIgnoreCase(TEAL_ACCENT)||
                colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.drawable.background_rounded_corners_white;
        }
        else if (colorType.equalsIgnoreCase(BROWN_ACCENT) ||
                colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.drawable.background_rounded_corners_brown;
        }
        else {
            id = R.drawable.background_rounded_corners_yellow;
        }
        return id;
    }

    /**
     * Ripple background drawable id, chosen by the same three groups as
     * setBackgroundRoundedCorners. The nine accents give background_ripple_accent_white,
     * BROWN_ACCENT and ORANGE_ACCENT give background_ripple_accent_brown, and every plain or
     * unmatched name gives background_ripple_accent, which is also the initial value. Example:
     * "teal_accent" returns the white ripple.
     */
    public static int setStatementsBackground(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);
        int id = R.drawable.background_ripple_accent;
        if (colorType.equalsIgnoreCase(DEFAULT_ACCENT) ||
                colorType.equalsIgnoreCase(BLUE_ACCENT) ||
                colorType.equalsIgnoreCase(GREEN_ACCENT) ||
                colorType.equalsIgnoreCase(RED_ACCENT)||
                colorType.equalsIgnoreCase(PURPLE_ACCENT)||
                colorType.equalsIgnoreCase(PINK_ACCENT)||
                colorType.equalsIgnoreCase(YELLOW_ACCENT) ||
                colorType.equalsIgnoreCase(TEAL_ACCENT)||
                colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.drawable.background_ripple_accent_white;
        }
        else if (colorType.equalsIgnoreCase(BROWN_ACCENT) ||
                colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.drawable.background_ripple_accent_brown;
        }
        else {
            id = R.drawable.background_ripple_accent;
        }
        return id;
    }

    /**
     * Add-button ripple drawable id using the same grouping: nine accents give
     * btn_add_ripple_white, BROWN_ACCENT and ORANGE_ACCENT give btn_add_ripple_brown, and anything
     * else gives btn_add_ripple. A new accent colour has to be added to one of these lists here
     * and in each sibling method, or it lands in the else branch.
     */
    public static int setAddButton(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);
        int id = R.drawable.btn_add_ripple;
        if (colorType.equalsIgnoreCase(DEFAULT_ACCENT) ||
                colorType.equalsIgnoreCase(BLUE_ACCENT) ||
                colorType.equalsIgnoreCase(GREEN_ACCENT) ||
                colorType.equalsIgnoreCase(RED_ACCENT)||
                colorType.equalsIgnoreCase(PURPLE_ACCENT)||
                colorType.equalsIgnoreCase(PINK_ACCENT)||
                colorType.equalsIgnoreCase(YELLOW_ACCENT) ||
                colorType.equalsIgnoreCase(TEAL_ACCENT) ||
                colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.drawable.btn_add_ripple_white;
        }
        else if (colorType.equalsIgnoreCase(BROWN_ACCENT) ||
                colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.drawable.btn_add_ripple_brown;
        }
        else {
            id = R.drawable.btn_add_ripple;
        }
        return id;
    }

    /**
     * Edit-button ripple id with the same nine/two/else grouping as setAddButton. Only the order
     * of TEAL_ACCENT and YELLOW_ACCENT in the condition differs, and that cannot change the result
     * because the tests are joined by ||. Example: "orange_accent" returns btn_edit_ripple_brown.
     */
    public static int setEditButton(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);
        int id = R.drawable.btn_edit_ripple;
        if (colorType.equalsIgnoreCase(DEFAULT_ACCENT) ||
                colorType.equalsIgnoreCase(BLUE_ACCENT) ||
                colorType.equalsIgnoreCase(GREEN_ACCENT) ||
                colorType.equalsIgnoreCase(RED_ACCENT)||
                colorType.equalsIgnoreCase(PURPLE_ACCENT)||
                colorType.equalsIgnoreCase(PINK_ACCENT)||
                colorType.equalsIgnoreCase(TEAL_ACCENT)||
                colorType.equalsIgnoreCase(YELLOW_ACCENT) ||
                colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.drawable.btn_edit_ripple_white;
        }
        else if (colorType.equalsIgnoreCase(BROWN_ACCENT) ||
                colorType.equalsIgnoreCase(ORANGE_ACCENT)){
            id = R.drawable.btn_edit_ripple_brown;
        }
        else {
            id = R.drawable.btn_edit_ripple;
        }
        return id;
    }

    /**
     * Up-arrow button ripple id, grouped like setEditButton: white for the nine accents, brown for
     * BROWN_ACCENT and ORANGE_ACCENT, and plain btn_up_arrow_ripple for every plain or unmatched
     * name, such as "blue".
     */
    public static int setArrowUpButton(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);
        int id = R.drawable.btn_up_arrow_ripple;
        if (colorType.equalsIgnoreCase(DEFAULT_ACCENT) ||
                colorType.equalsIgnoreCase(BLUE_ACCENT) ||
                colorType.equalsIgnoreCase(GREEN_ACCENT) ||
                colorType.equalsIgnoreCase(RED_ACCENT)||
                colorType.equalsIgnoreCase(PURPLE_ACCENT)||
                colorType.equalsIgnoreCase(PINK_ACCENT)||
                colorType.equalsIgnoreCase(TEAL_ACCENT)||
                colorType.equalsIgnoreCase(YELLOW_ACCENT) ||
                colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.drawable.btn_up_arrow_ripple_white;
        }
        else if (colorType.equalsIgnoreCase(BROWN_ACCENT) ||
                colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.drawable.btn_up_arrow_ripple_brown;
        }
        else {
            id = R.drawable.btn_up_arrow_ripple;
        }
        return id;
    }

    /**
     * Today-button ripple id with the same grouping. Example: a stored "pink_accent" gives
     * btn_today_ripple_white, and "pink" gives btn_today_ripple.
     */
    public static int setTodayButton(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);
        int id = R.drawable.btn_today_ripple;
        if (colorType.equalsIgnoreCase(DEFAULT_ACCENT) ||
                colorType.equalsIgnoreCase(BLUE_ACCENT) ||
                colorType.equalsIgnoreCase(GREEN_ACCENT) ||
                colorType.equalsIgnoreCase(RED_ACCENT) ||
                colorType.equalsIgnoreCase(PURPLE_ACCENT)||
                colorType.equalsIgnoreCase(PINK_ACCENT)||
                colorType.equalsIgnoreCase(TEAL_ACCENT)||
                colorType.equalsIgnoreCase(YELLOW_ACCENT) ||
                colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.drawable.btn_today_ripple_white;
        }
        else if (colorType.equalsIgnoreCase(BROWN_ACCENT) ||
                colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.drawable.btn_today_ripple_brown;
        }
        else {
            id = R.drawable.btn_today_ripple;
        }
        return id;
    }

    /**
     * Loads a rounded-corner RippleDrawable for the stored theme. A plain name and its _accent
     * twin share one drawable, and DEFAULT, BLUE and unmatched names fall to the final else. The
     * cast requires each referenced resource to inflate to a RippleDrawable, or a
     * ClassCastException is thrown. Each call loads the drawable again through
     * Resources.getDrawable.
     */
    public static RippleDrawable getRippleDrawable(Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);
        RippleDrawable rippleDrawable;
        if (colorType.equalsIgnoreCase(RED) || colorType.equalsIgnoreCase(RED_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_red);
        } else if (colorType.equalsIgnoreCase(GREEN) || colorType.equalsIgnoreCase(GREEN_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_green);
        } else if (colorType.equalsIgnoreCase(PURPLE) || colorType.equalsIgnoreCase(PURPLE_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_purple);
        } else if (colorType.equalsIgnoreCase(PINK) || colorType.equalsIgnoreCase(PINK_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_pink);
        } else if (colorType.equalsIgnoreCase(ORANGE) || colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_orange);
        } else if (colorType.equalsIgnoreCase(TEAL) || colorType.equalsIgnoreCase(TEAL_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_teal);
        } else if (colorType.equalsIgnoreCase(BROWN) || colorType.equalsIgnoreCase(BROWN_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_brown);
        } else if (colorType.equalsIgnoreCase(YELLOW) || colorType.equalsIgnoreCase(YELLOW_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_yellow);
        } else if (colorType.equalsIgnoreCase(BLACK) || colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_black);
        } else {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_blue);
        }

        return rippleDrawable;
    }

    /**
     * Circle background drawable id, read through PrefUtil like getPrimaryDarkColorId. The groups
     * match setBottomCurveBackground: eight accents give white, BROWN_ACCENT and ORANGE_ACCENT
     * give brown, BLACK_ACCENT gives gray, and every plain or unmatched name gives yellow.
     * Example: "black_accent" returns background_circle_gray, and "black" returns
     * background_circle_yellow.
     */
    public static int setBackgroundCircle(final Context context){
        String colorType = PrefUtil.getStringPrefsDefault("color_theme",
                DEFAULT_ACCENT,
                context);
        int id = R.drawable.background_circle_gray;
        if (colorType.equalsIgnoreCase(DEFAULT_ACCENT) ||
                colorType.equalsIgnoreCase(BLUE_ACCENT) ||
                colorType.equalsIgnoreCase(GREEN_ACCENT) ||
                colorType.equalsIgnoreCase(RED_ACCENT)||
                colorType.equalsIgnoreCase(PURPLE_ACCENT)||
                colorType.equalsIgnoreCase(PINK_ACCENT)||
                colorType.equalsIgnoreCase(YELLOW_ACCENT) ||
                colorType.equalsIgnoreCase(TEAL_ACCENT)) {
            id = R.drawable.background_circle_white;
        }
        else if (colorType.equalsIgnoreCase(BROWN_ACCENT) ||
                colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.drawable.background_circle_brown;
        }
        else if (colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.drawable.background_circle_gray;
        }
        else {
            id = R.drawable.background_circle_yellow;
        }
        return id;
    }

    /**
     * Accent colour resource id with the nine/two/else grouping. The nine accents give
     * very_light_gray, BROWN_ACCENT and ORANGE_ACCENT give very_light_brown, and plain or
     * unmatched names give colorPrimaryAccent. Example: "purple_accent" returns very_light_gray
     * and "purple" returns colorPrimaryAccent.
     */
    public static int setAccentColor(final Context context){
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);
        int id = R.color.colorPrimaryAccent;
        if (colorType.equalsIgnoreCase(DEFAULT_ACCENT) ||
                colorType.equalsIgnoreCase(BLUE_ACCENT) ||
                colorType.equalsIgnoreCase(GREEN_ACCENT) ||
                colorType.equalsIgnoreCase(RED_ACCENT)||
                colorType.equalsIgnoreCase(PURPLE_ACCENT)||
                colorType.equalsIgnoreCase(PINK_ACCENT)||
                colorType.equalsIgnoreCase(TEAL_ACCENT)||
                colorType.equalsIgnoreCase(YELLOW_ACCENT) ||
                colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            id = R.color.very_light_gray;
        }
        else if (colorType.equalsIgnoreCase(BROWN_ACCENT) ||
                colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            id = R.color.very_light_brown;
        }
        else {
            id = R.color.colorPrimaryAccent;
        }
        return id;
    }

    /**
     * Button text colour id. Only the DEFAULT and BLUE names, plain or accent, are matched, and
     * they get colorPrimaryDark; every other name, such as "green_accent" or an unmatched one,
     * keeps off_white_very_light.
     */
    public static int getButtonTextColorId(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);

        int id = R.color.off_white_very_light;
        if (colorType.equalsIgnoreCase(DEFAULT) || colorType.equalsIgnoreCase(DEFAULT_ACCENT)) {
            id = R.color.colorPrimaryDark;
        } else if (colorType.equalsIgnoreCase(BLUE) || colorType.equalsIgnoreCase(BLUE_ACCENT)) {
            id = R.color.colorPrimaryDark;
        }

        return id;
    }

    /**
     * Same branches and cast as getRippleDrawable, except that the final else loads
     * btn_round_corners_ripple_default instead of the blue ripple. DEFAULT, BLUE, their accents
     * and unmatched names therefore get different drawables from the two methods, while every
     * other theme gets the same drawable from both.
     */
    public static RippleDrawable getRippleButtonDrawable(final Context context) {
        String colorType = Utilities.getStringPrefsDefault("color_theme", DEFAULT_ACCENT, context);
        RippleDrawable rippleDrawable;
        if (colorType.equalsIgnoreCase(RED) || colorType.equalsIgnoreCase(RED_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_red);
        } else if (colorType.equalsIgnoreCase(GREEN) || colorType.equalsIgnoreCase(GREEN_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_green);
        } else if (colorType.equalsIgnoreCase(PURPLE) || colorType.equalsIgnoreCase(PURPLE_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_purple);
        } else if (colorType.equalsIgnoreCase(PINK) || colorType.equalsIgnoreCase(PINK_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_pink);
        } else if (colorType.equalsIgnoreCase(ORANGE) || colorType.equalsIgnoreCase(ORANGE_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_orange);
        } else if (colorType.equalsIgnoreCase(TEAL) || colorType.equalsIgnoreCase(TEAL_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_teal);
        } else if (colorType.equalsIgnoreCase(BROWN) || colorType.equalsIgnoreCase(BROWN_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_brown);
        } else if (colorType.equalsIgnoreCase(YELLOW) || colorType.equalsIgnoreCase(YELLOW_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_yellow);
        } else if (colorType.equalsIgnoreCase(BLACK) || colorType.equalsIgnoreCase(BLACK_ACCENT)) {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_black);
        } else {
            rippleDrawable = (RippleDrawable) context.getResources().getDrawable(R.drawable.btn_round_corners_ripple_default);
        }

        return rippleDrawable;
    }
}
