package app.main.ui.bean;

/**
 * 首页功能项
 */
public class FuncBean {

    /**
     * safeCen and signalCheck have no screen in HomeFuncAdapter.targetOf, so tapping those items
     * does nothing.
     */
    public enum Type {safeCen, signalCheck, garbage, phoneSpeed, phoneTemperature, networkSpeed, safeCheck, electricity}

    public int iconRes;
    public String title;
    public String desc;
    public Type type;

    /**
     * Stores the given values as they are.
     */
    public FuncBean(int iconRes, String title, String desc, Type type) {
        this.iconRes = iconRes;
        this.title = title;
        this.desc = desc;
        this.type = type;
    }
}
