// Stand-in for the icon font's icon names; the stand-in drawer draws no icons.
package com.mikepenz.iconics.typeface;

public class FontAwesome {
    public enum Icon {
        /**
         * Only eight icons, far fewer than the icon font defines.
         */
        faw_home, faw_search, faw_star, faw_cogs, faw_support, faw_thumbs_up, faw_share_alt, faw_info
    }
}
