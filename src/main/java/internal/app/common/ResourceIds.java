/*
 * Gives the screens one place to read view ids from. Each field copies the R.id value of the same
 * name, so a lookup through ResourceIds finds the same view as one through R.id.
 */
package internal.app.common;

import said.benomar.bac1l.R;

/**
 * The view ids that the screens look up, equal to R.id's.
 */
public final class ResourceIds {
    /**
     * Ten slot groups, each a clickable row with its image and its text. In FirstTest, ads2 is the
     * slot at index 1, so the groups follow the index order of First's views lists.
     */
    public static final int ads1 = R.id.ads1, ads1_img = R.id.ads1_img, ads1_txt = R.id.ads1_txt;
    public static final int ads2 = R.id.ads2, ads2_img = R.id.ads2_img, ads2_txt = R.id.ads2_txt;
    public static final int ads3 = R.id.ads3, ads3_img = R.id.ads3_img, ads3_txt = R.id.ads3_txt;
    public static final int ads4 = R.id.ads4, ads4_img = R.id.ads4_img, ads4_txt = R.id.ads4_txt;
    public static final int ads5 = R.id.ads5, ads5_img = R.id.ads5_img, ads5_txt = R.id.ads5_txt;
    public static final int ads6 = R.id.ads6, ads6_img = R.id.ads6_img, ads6_txt = R.id.ads6_txt;
    public static final int ads7 = R.id.ads7, ads7_img = R.id.ads7_img, ads7_txt = R.id.ads7_txt;
    public static final int ads8 = R.id.ads8, ads8_img = R.id.ads8_img, ads8_txt = R.id.ads8_txt;
    public static final int ads9 = R.id.ads9, ads9_img = R.id.ads9_img, ads9_txt = R.id.ads9_txt;
    public static final int ads10 = R.id.ads10, ads10_img = R.id.ads10_img, ads10_txt = R.id.ads10_txt;
    /**
     * The TextView whose text VersionLoadListener compares with each server version.
     */
    public static final int version = R.id.version;
    /**
     * In FirstTest these three buttons open FirstFr1, FirstEI1 and FirstMath1, downloading the
     * course titles first when none are loaded.
     */
    public static final int fr1_btn = R.id.fr1_btn;
    public static final int ei1_btn = R.id.ei1_btn;
    public static final int math1_btn = R.id.math1_btn;
    public static final int share_btn = R.id.share_btn;
    public static final int plus_btn = R.id.plus_btn;
    public static final int level_btn = R.id.level_btn;
    public static final int rate_btn = R.id.rate_btn;
    public static final int cours_btn = R.id.cours_btn;
    public static final int examin_btn = R.id.examin_btn;
    public static final int back = R.id.back;
    public static final int _1_btn = R.id._1_btn;
    public static final int _2_btn = R.id._2_btn;
    public static final int _3_btn = R.id._3_btn;
    public static final int _4_btn = R.id._4_btn;
    public static final int _5_btn = R.id._5_btn;
    public static final int c_btn = R.id.c_btn;
    public static final int r_btn = R.id.r_btn;
    public static final int title_general = R.id.title_general;
    public static final int title_detail = R.id.title_detail;
    public static final int web_view = R.id.web_view;
}
