/*
 * Stores and reads string values encrypted with the key from CryptoUtils.getKey(), either in a
 * named preference store or as entries of a JSON object held in a named config file. The readers
 * return null on a null context, an empty name or key, an empty stored value, or any Throwable,
 * and the writers return silently in the same cases. The two file-based methods are static
 * synchronized, so they share the class lock.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import storage.PreferenceStore;
import storage.ConfigFileReader;
import storage.StorageState;

import crypto.CryptoUtils;
import util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class a_2
{
  public static String a(Context context, String storeName, String key)
  {
    if ((context == null) || (StringUtils.isEmpty(storeName)) || (StringUtils.isEmpty(key)))
      return null;
    try
    {
      // Passing "" as the default means a missing key and an empty value both end up as null.
      String stored = PreferenceStore.getString(context, storeName, key, "");
      if (StringUtils.isEmpty(stored))
        return null;
      // A failure to decrypt is caught below and also yields null.
      return CryptoUtils.decrypt(CryptoUtils.getKey(), stored);
    }
    catch (Throwable e)
    {
      return null;
    }
  }

  public static synchronized String a(String name, String key)
  {
    if ((StringUtils.isEmpty(name)) || (StringUtils.isEmpty(key)))
      return null;
    try
    {
      String str = ConfigFileReader.read(name);
      if (StringUtils.isEmpty(str))
        return null;
      // JSONObject.getString throws when the key is absent, so a missing entry reaches the catch
      // and returns null.
      str = new JSONObject(str).getString(key);
      if (StringUtils.isEmpty(str))
        return null;
      return CryptoUtils.decrypt(CryptoUtils.getKey(), str);
    }
    catch (Throwable e)
    {
      return null;
    }
  }

  public static void a(Context context, String storeName, String key, String value)
  {
    if ((StringUtils.isEmpty(storeName)) || (StringUtils.isEmpty(key)) || (context == null))
      return;
    try
    {
      // The value is encrypted with the same key the preference reader decrypts with, so the two
      // round-trip.
      String encrypted = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
      Map<String, String> values = new HashMap<>();
      values.put(key, encrypted);
      PreferenceStore.putStrings(context, storeName, values);
    }
    catch (Throwable e)
    {
    }
  }

  // The updated JSON is not written back; only the system property and the external copy are cleared.
  public static synchronized void a(String name, String key, String value)
  {
    if ((StringUtils.isEmpty(name)) || (StringUtils.isEmpty(key)))
      return;
    try
    {
      String str = ConfigFileReader.read(name);
      JSONObject json = new JSONObject();
      if (StringUtils.isNotEmpty(str))
      {
        try
        {
          // Malformed file content is replaced by an empty object, so the key can still be put.
          json = new JSONObject(str);
        }
        catch (Exception e)
        {
          json = new JSONObject();
        }
      }
      json.put(key, CryptoUtils.encrypt(CryptoUtils.getKey(), value));
      json.toString();
      try
      {
        System.clearProperty(name);
      }
      catch (Throwable e)
      {
      }
      if (StorageState.isExternalStorageAvailable())
      {
        String path = ".SystemConfig" + File.separator + name;
        try
        {
          if (StorageState.isExternalStorageAvailable())
          {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            // Only a regular file at that path is deleted; a directory there is left as is.
            if ((file.exists()) && (file.isFile()))
              file.delete();
          }
        }
        catch (Exception e)
        {
        }
      }
    }
    catch (Throwable e)
    {
    }
  }
}
