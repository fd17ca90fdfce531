package anim;

/**
 * 弹窗进出动画的样式
 */
public class AnimationConstants {

    /** 缩放并渐显 */
    public static final int DEFAULT_STYLE = 1;
    /** 同 DEFAULT_STYLE */
    public static final int PRESET = DEFAULT_STYLE;
    /** 只渐显 */
    public static final int FADE_STYLE = 2;
    /** 减速插值 */
    public static final int DEFAULT_EASING = DEFAULT_STYLE;
}
