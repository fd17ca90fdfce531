/*
 * One carousel item on the home screen: the feature type it opens plus two looks, active and
 * inactive, which share the fields of Style.
 */
package app.main.ui.bean;

/**
 * 首页轮播项：一种功能，两种配色
 */
public class BannerBean {

    public FuncBean.Type type;
    public ActiveStyle activeStyle;
    public InactiveStyle inactiveStyle;

    public static class Style {
        public int iconRes;
        public String title;
        public String content;
        public String buttonText;
    }

    /** 红色样式 */
    public static class ActiveStyle extends Style {
    }

    /** 蓝色样式 */
    public static class InactiveStyle extends Style {
    }
}
