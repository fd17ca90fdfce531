/*
 * Supplies fixed content for two lists: five banner entries, each pairing a function type with an
 * active and an inactive look, and six function entries, each with an icon, two decoded texts and
 * a type. Both methods build a new list on every call, so callers may change it without affecting
 * later calls, and the order of add calls is the list order. All visible text comes from
 * StringDecoder rather than literals, and icons are resource ids from R.mipmap.
 */
package app.ui.animation;

import com.zenberia.rmon.R;

import java.util.ArrayList;
import java.util.List;

import app.main.ui.bean.BannerBean;
import app.main.ui.bean.FuncBean;
import text.StringDecoder;

/**
 * Holds no state; both getters are static and rebuild everything each time.
 */
public class BannerDataFactory {
    /**
     * Every banner follows one pattern: set the type, fill an ActiveStyle and an InactiveStyle
     * with icon, title, content and button text, attach both, then add. A new banner needs the
     * same whole block; a style left unset stays at BannerBean's default.
     */
    public static List<BannerBean> getBannerBeans() {
        List<BannerBean> list = new ArrayList<>();
        BannerBean bean1 = new BannerBean();
        // Index 0; its active look uses the red wifi icon and its inactive look the blue one.
        bean1.type = FuncBean.Type.safeCen;
        BannerBean.ActiveStyle activeStyle1 = new BannerBean.ActiveStyle();
        activeStyle1.iconRes = R.mipmap.ic_wifi_red;
        activeStyle1.title = StringDecoder.decode("", "");
        activeStyle1.content = StringDecoder.decode("", "");
        activeStyle1.buttonText = StringDecoder.decode("", "");
        // Each bean gets its own pair of style objects, so changing one banner's style never
        // touches another.
        bean1.activeStyle = activeStyle1;
        BannerBean.InactiveStyle inactiveStyle1 = new BannerBean.InactiveStyle();
        inactiveStyle1.iconRes = R.mipmap.ic_wifi_blue;
        inactiveStyle1.title = StringDecoder.decode("", "");
        inactiveStyle1.content = StringDecoder.decode("", "");
        inactiveStyle1.buttonText = StringDecoder.decode("", "");
        bean1.inactiveStyle = inactiveStyle1;
        list.add(bean1);
        BannerBean bean2 = new BannerBean();
        // Index 1, type signalCheck; its inactive look uses the same blue wifi icon as index 0.
        bean2.type = FuncBean.Type.signalCheck;
        BannerBean.ActiveStyle activeStyle2 = new BannerBean.ActiveStyle();
        activeStyle2.iconRes = R.mipmap.ic_signal_red;
        activeStyle2.title = StringDecoder.decode("", "");
        activeStyle2.content = StringDecoder.decode("", "");
        activeStyle2.buttonText = StringDecoder.decode("", "");
        bean2.activeStyle = activeStyle2;
        BannerBean.InactiveStyle inactiveStyle2 = new BannerBean.InactiveStyle();
        inactiveStyle2.iconRes = R.mipmap.ic_wifi_blue;
        inactiveStyle2.title = StringDecoder.decode("", "");
        inactiveStyle2.content = StringDecoder.decode("", "");
        inactiveStyle2.buttonText = StringDecoder.decode("", "");
        bean2.inactiveStyle = inactiveStyle2;
        list.add(bean2);
        BannerBean bean3 = new BannerBean();
        // Index 2; garbage, phoneSpeed and phoneTemperature appear in both lists, so those three
        // types each have a banner and a function entry.
        bean3.type = FuncBean.Type.garbage;
        BannerBean.ActiveStyle activeStyle3 = new BannerBean.ActiveStyle();
        activeStyle3.iconRes = R.mipmap.ic_garbage_red;
        activeStyle3.title = StringDecoder.decode("", "");
        activeStyle3.content = StringDecoder.decode("", "");
        activeStyle3.buttonText = StringDecoder.decode("", "");
        bean3.activeStyle = activeStyle3;
        BannerBean.InactiveStyle inactiveStyle3 = new BannerBean.InactiveStyle();
        inactiveStyle3.iconRes = R.mipmap.ic_garbage_blue;
        inactiveStyle3.title = StringDecoder.decode("", "");
        inactiveStyle3.content = StringDecoder.decode("", "");
        inactiveStyle3.buttonText = StringDecoder.decode("", "");
        bean3.inactiveStyle = inactiveStyle3;
        list.add(bean3);
        BannerBean bean4 = new BannerBean();
        // Index 3, with red and blue speed icons for its two states.
        bean4.type = FuncBean.Type.phoneSpeed;
        BannerBean.ActiveStyle activeStyle4 = new BannerBean.ActiveStyle();
        activeStyle4.iconRes = R.mipmap.ic_speed_red;
        activeStyle4.title = StringDecoder.decode("", "");
        activeStyle4.content = StringDecoder.decode("", "");
        activeStyle4.buttonText = StringDecoder.decode("", "");
        bean4.activeStyle = activeStyle4;
        BannerBean.InactiveStyle inactiveStyle4 = new BannerBean.InactiveStyle();
        inactiveStyle4.iconRes = R.mipmap.ic_speed_blue;
        inactiveStyle4.title = StringDecoder.decode("", "");
        inactiveStyle4.content = StringDecoder.decode("", "");
        inactiveStyle4.buttonText = StringDecoder.decode("", "");
        bean4.inactiveStyle = inactiveStyle4;
        list.add(bean4);
        BannerBean bean5 = new BannerBean();
        // Index 4 and the last banner, so the returned list holds exactly five entries.
        bean5.type = FuncBean.Type.phoneTemperature;
        BannerBean.ActiveStyle activeStyle5 = new BannerBean.ActiveStyle();
        activeStyle5.iconRes = R.mipmap.ic_tem_red;
        activeStyle5.title = StringDecoder.decode("", "");
        activeStyle5.content = StringDecoder.decode("", "");
        activeStyle5.buttonText = StringDecoder.decode("", "");
        bean5.activeStyle = activeStyle5;
        BannerBean.InactiveStyle inactiveStyle5 = new BannerBean.InactiveStyle();
        inactiveStyle5.iconRes = R.mipmap.ic_tem_blue;
        inactiveStyle5.title = StringDecoder.decode("", "");
        inactiveStyle5.content = StringDecoder.decode("", "");
        inactiveStyle5.buttonText = StringDecoder.decode("", "");
        bean5.inactiveStyle = inactiveStyle5;
        list.add(bean5);
        return list;
    }

    /**
     * Six entries in fixed order, garbage first and electricity last; each constructor call takes
     * the icon id, two decoded strings and then the type.
     */
    public static List<FuncBean> getFuncBeans() {
        List<FuncBean> list = new ArrayList<>();
        list.add(new FuncBean(R.mipmap.ic_garbage, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.garbage));
        list.add(new FuncBean(R.mipmap.ic_phone_speed, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.phoneSpeed));
        list.add(new FuncBean(R.mipmap.ic_phone_temperature, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.phoneTemperature));
        // networkSpeed, safeCheck and electricity appear only here, not among the banner types.
        list.add(new FuncBean(R.mipmap.ic_network_speed, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.networkSpeed));
        list.add(new FuncBean(R.mipmap.ic_safe_check, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.safeCheck));
        list.add(new FuncBean(R.mipmap.ic_electricity, StringDecoder.decode("", ""), StringDecoder.decode("", ""), FuncBean.Type.electricity));
        return list;
    }
}
