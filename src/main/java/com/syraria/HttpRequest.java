package com.syraria;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.utils.UMUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.SecureRandom;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import strings.StringDecoder;

public class HttpRequest {
  public static synchronized String post(Context context, String url, String content) {
    HttpsURLConnection conn;
    try {
      conn = (HttpsURLConnection) new URL(url).openConnection();

      // 仅接受两个指定的主机名，且证书须由平台默认校验为签发给该主机名
      conn.setHostnameVerifier(new HostnameVerifier() {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
          return !TextUtils.isEmpty(s) && HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession) && (StringDecoder.decode("", "").equalsIgnoreCase(s) || StringDecoder.decode("", "").equalsIgnoreCase(s));
        }
      });

      // 使用默认信任管理器创建SSLSocketFactory
      SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode("", ""));
      sslContext.init(null, null, new SecureRandom());
      conn.setSSLSocketFactory(sslContext.getSocketFactory());
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }

    try {
      conn.setRequestProperty(StringDecoder.decode("", ""), UMUtils.getAppkey(context));
      conn.setRequestProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
      conn.setConnectTimeout(30000); //访问超时
      conn.setReadTimeout(30000);
      conn.setRequestMethod(StringDecoder.decode("", ""));
      conn.setDoOutput(true);
      conn.setDoInput(true);
      OutputStream oStream = conn.getOutputStream();


      byte[] resultArr = content.getBytes();
      ByteArrayOutputStream bos = null;
      try {
        bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        gzip.write(resultArr);
        gzip.close();
        resultArr = bos.toByteArray();
        bos.flush();
        bos.close();
      } catch (Exception e) {
        e.printStackTrace();
        resultArr = null;
      }

      resultArr = xorBytes(resultArr, UMUtils.getAppkey(context).getBytes());

      oStream.write(resultArr);
      oStream.flush();
      oStream.close();

      if (conn.getResponseCode() != 200) {
        return null;
      }
      InputStream inputStream = conn.getInputStream();
      byte[] buffer = new byte[1024];
      bos = new ByteArrayOutputStream();
      int len;
      while ((len=inputStream.read(buffer)) != -1) {
        bos.write(buffer, 0, len);
      }

      String internal = StringDecoder.decode("", "");
      String contentEncoding = conn.getContentEncoding();

      String dst;
      if ((internal.equals(contentEncoding) == true)) {
        dst = new String(bos.toByteArray());
      } else {
        byte[] reResultArr = bos.toByteArray();
        reResultArr = xorBytes(reResultArr, UMUtils.getAppkey(context).getBytes());
        dst = new String(reResultArr);
      }
      return dst;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static byte[] xorBytes(byte[] arr, byte[] key) {
    if (arr == null || arr.length == 0 || key == null || key.length == 0) {
      return arr;
    }

    // 每个字节与密钥字节及其下标异或，原地修改
    for (int i = 0; i < arr.length; i++) {
      int k = key[i%key.length];
      k = k ^ (i & 0XFF);
      int a = arr[i];
      a = a ^ k;
      arr[i] = (byte) (a);
    }
    return arr;
  }
}
