/*
 * Supplies fixed home-screen content. Every call builds new lists, with text from StringDecoder
 * and icons from app resources. Each banner pairs a FuncBean.Type with a red and a blue style of
 * the same shape (icon, title, description, button text), so either look can be shown for one
 * feature. Function entries share some Types with banners (garbage, phoneSpeed, phoneTemperature),
 * which links a banner to its function.
 */
package app.ui;

import com.zenberia.rmon.R;
import com.zenberia.rmon.bean.BannerBean;
import com.zenberia.rmon.bean.FuncBean;

import java.util.ArrayList;
import java.util.List;

import app.text.StringDecoder;

public class HomeDataProvider {

    /**
     * Returns five banners in this order: safeCen, signalCheck, garbage, phoneSpeed,
     * phoneTemperature. Nothing is cached, so callers receive new beans each time and changing
     * them affects no other caller.
     */
    public static List<BannerBean> bannerItems() {
        List<BannerBean> list = new ArrayList<>();

        // Every banner is built in the same steps: set the type, fill the red style, fill the blue
        // style, then add it to the list.
        BannerBean bean = new BannerBean();
        bean.type = FuncBean.Type.safeCen;
        BannerBean.RedBannerStyle style = new BannerBean.RedBannerStyle();
        style.iconRes = R.mipmap.ic_wifi_red;
        style.title = StringDecoder.decode("", "");
        style.description = StringDecoder.decode("", "");
        style.buttonText = StringDecoder.decode("", "");
        bean.redStyle = style;

        BannerBean.BlueBannerStyle style2 = new BannerBean.BlueBannerStyle();
        style2.iconRes = R.mipmap.ic_wifi_blue;
        style2.title = StringDecoder.decode("", "");
        style2.description = StringDecoder.decode("", "");
        style2.buttonText = StringDecoder.decode("", "");
        bean.blueStyle = style2;
        list.add(bean);

        BannerBean bean1 = new BannerBean();
        bean1.type = FuncBean.Type.signalCheck;
        BannerBean.RedBannerStyle style11 = new BannerBean.RedBannerStyle();
        style11.iconRes = R.mipmap.ic_signal_red;
        style11.title = StringDecoder.decode("", "");
        style11.description = StringDecoder.decode("", "");
        style11.buttonText = StringDecoder.decode("", "");
        bean1.redStyle = style11;

        // This blue style uses ic_wifi_blue, the same icon as the first banner's blue style.
        BannerBean.BlueBannerStyle style22 = new BannerBean.BlueBannerStyle();
        style22.iconRes = R.mipmap.ic_wifi_blue;
        style22.title = StringDecoder.decode("", "");
        style22.description = StringDecoder.decode("", "");
        style22.buttonText = StringDecoder.decode("", "");
        bean1.blueStyle = style22;
        list.add(bean1);

        // The garbage banner has the same Type as the first entry in funcItems.
        BannerBean bean2 = new BannerBean();
        bean2.type = FuncBean.Type.garbage;
        BannerBean.RedBannerStyle style111 = new BannerBean.RedBannerStyle();
        style111.iconRes = R.mipmap.ic_garbage_red;
        style111.title = StringDecoder.decode("", "");
        style111.description = StringDecoder.decode("", "");
        style111.buttonText = StringDecoder.decode("", "");
        bean2.redStyle = style111;

        BannerBean.BlueBannerStyle style222 = new BannerBean.BlueBannerStyle();
        style222.iconRes = R.mipmap.ic_garbage_blue;
        style222.title = StringDecoder.decode("", "");
        style222.description = StringDecoder.decode("", "");
        style222.buttonText = StringDecoder.decode("", "");
        bean2.blueStyle = style222;
        list.add(bean2);

        BannerBean bean3 = new BannerBean();
        bean3.type = FuncBean.Type.phoneSpeed;
        BannerBean.RedBannerStyle style1111 = new BannerBean.RedBannerStyle();
        style1111.iconRes = R.mipmap.ic_speed_red;
        style1111.title = StringDecoder.decode("", "");
        style1111.description = StringDecoder.decode("", "");
        style1111.buttonText = StringDecoder.decode("", "");
        bean3.redStyle = style1111;

        BannerBean.BlueBannerStyle style2222 = new BannerBean.BlueBannerStyle();
        style2222.iconRes = R.mipmap.ic_speed_blue;
        style2222.title = StringDecoder.decode("", "");
        style2222.description = StringDecoder.decode("", "");
        style2222.buttonText = StringDecoder.decode("", "");
        bean3.blueStyle = style2222;
        list.add(bean3);

        BannerBean bean4 = new BannerBean();
        bean4.type = FuncBean.Type.phoneTemperature;
        BannerBean.RedBannerStyle style11111 = new BannerBean.RedBannerStyle();
        style11111.iconRes = R.mipmap.ic_tem_red;
        style11111.title = StringDecoder.decode("", "");
        style11111.description = StringDecoder.decode("", "");
        style11111.buttonText = StringDecoder.decode("", "");
        bean4.redStyle = style11111;

        BannerBean.BlueBannerStyle style22222 = new BannerBean.BlueBannerStyle();
        style22222.iconRes = R.mipmap.ic_tem_blue;
        style22222.title = StringDecoder.decode("", "");
        style22222.description = StringDecoder.decode("", "");
        style22222.buttonText = StringDecoder.decode("", "");
        bean4.blueStyle = style22222;
        list.add(bean4);

        return list;
    }

    /**
     * Returns six entries in this order: garbage, phoneSpeed, phoneTemperature, networkSpeed,
     * safeCheck, electricity. Each gets an icon, two decoded texts and its Type. safeCheck here
     * and safeCen in bannerItems are different Type constants, so code keyed on one does not match
     * the other.
     */
    public static List<FuncBean> funcItems() {
        List<FuncBean> list = new ArrayList<>();
        list.add(new FuncBean(R.mipmap.ic_garbage, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                FuncBean.Type.garbage));

        list.add(new FuncBean(R.mipmap.ic_phone_speed, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                FuncBean.Type.phoneSpeed));

        list.add(new FuncBean(R.mipmap.ic_phone_temperature, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                FuncBean.Type.phoneTemperature));

        list.add(new FuncBean(R.mipmap.ic_network_speed, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                FuncBean.Type.networkSpeed));

        list.add(new FuncBean(R.mipmap.ic_safe_check, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                FuncBean.Type.safeCheck));

        list.add(new FuncBean(R.mipmap.ic_electricity, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                FuncBean.Type.electricity));

        return list;
    }
}
