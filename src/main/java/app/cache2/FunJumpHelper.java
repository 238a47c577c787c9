/*
 * Starts screens in other modules by fully qualified class name rather than by compile-time
 * reference, putting the device bean or other extras into an Intent and passing it to
 * ActivityUtils2. Several routes pick their target by comparing the current user id with the
 * device's admin id. internalJumpModule calls a method on a class found by name through
 * reflection. It keeps resolved classes and methods in the shared static moduleCache, so repeated
 * calls skip the lookup.
 */
package app.cache2;

import android.content.Context;
import android.content.Intent;

import com.belvovia.common.utils.ActivityUtils2;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.AccountManager;
import com.ai.addxbind.devicebind.zendesk.Question;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class FunJumpHelper {
    /**
     * Maps a fully qualified class name to its resolved class and methods; only internalJumpModule
     * fills it, and nothing here removes entries.
     */
    public static HashMap<String, ModuleEntry> moduleCache= new HashMap<>();
    /**
     * Cache record for one class; methods are keyed by name alone, so parameter types are not part
     * of the key.
     */
    public final static class ModuleEntry {
        public Class moduleClass;
        public HashMap<String, Method> methodCache;
        public ModuleEntry(Class clazz){
            this.moduleClass =clazz;
            this.methodCache= new HashMap<>();
        }

        /**
         * Keeps the first method stored under a name; a later call with the same name leaves it
         * unchanged.
         */
        public void addMethod(String methodName, Method method){
            if (!methodCache.containsKey(methodName)){
                methodCache.put(methodName,method);
            }
        }

        public boolean containerMethod(String methodName){
            return methodCache.containsKey(methodName);
        }
    }

    /**
     * The bean extra is added only when non-null, so the target must cope without it; the class
     * name is resolved against the given context's package.
     */
    public static void startActivityWithBean(Context context,String className,DeviceBean bean){
        Intent intent=new Intent();
        if(bean !=null){
            intent.putExtra("DEVICE_BEAN",bean);
        }

        intent.setClassName(context, className);
        ActivityUtils2.startActivity(context,intent);
    }


    public static void deviceSettings(Context context, DeviceBean deviceBean) {
        LogUtils.d("AddxFunJump","deviceSettings----");
        String className="com.ai.addxsettings.ui.DeviceSettingActivity";
        startActivityWithBean(context,className,deviceBean);
    }
    /**
     * Admins go to the version page with DEVICE_BEAN and need_ota set to true; anyone else gets
     * the guest share page. deviceBean must be non-null, because getAdminId is called before any
     * check.
     */
    public static void toUpdate(Context context, DeviceBean deviceBean){

        if (deviceBean.getAdminId() ==AccountManager.getInstance().getUserId()){
            String className="com.ai.addxsettings.ui.DeviceVersionInfoActivity";

            Boolean needOta=true;
            Intent intent=new Intent();
            intent.putExtra("DEVICE_BEAN",deviceBean);
            if (needOta!=null){
                intent.putExtra("need_ota", needOta);
            }
            jumpToActivityByClassName(context,className,intent);
            LogUtils.d("AddxFunJump","toUpdate ADMIN");
        }else {
            String className="com.ai.addxsettings.ui.share.DeviceSharedGuestActivity";
            startActivityWithBean(context,className,deviceBean);
            LogUtils.d("AddxFunJump","toUpdate NOT ADMIN");
        }

    }

    /**
     * Picks the admin or guest share page by whether the current user id equals the device's admin
     * id.
     */
    public static void jumpToSharePage(Context context,DeviceBean deviceBean){
        LogUtils.d("AddxFunJump","jumpToSharePage----");
        if(AccountManager.getInstance().getUserId()==deviceBean.getAdminId()){
            String className="com.ai.addxsettings.ui.share.DeviceSharedAdminActivity";
            startActivityWithBean(context,className,deviceBean);
        }else {
            String className="com.ai.addxsettings.ui.share.DeviceSharedGuestActivity";
            startActivityWithBean(context,className,deviceBean);
        }

    }
    /**
     * Routes exactly like jumpToSharePage, choosing between the same two pages by the same id
     * comparison.
     */
    public static void startBind(Context context,DeviceBean deviceBean){
        LogUtils.d("AddxFunJump","jumpToSharePage----");
        if(AccountManager.getInstance().getUserId()==deviceBean.getAdminId()){
            String className2="com.ai.addxsettings.ui.share.DeviceSharedAdminActivity";
            startActivityWithBean(context,className2,deviceBean);
        }else {
            String className2="com.ai.addxsettings.ui.share.DeviceSharedGuestActivity";
            startActivityWithBean(context,className2,deviceBean);
        }

    }
    /**
     * Same steps as startActivityWithBean, written out for the playback page.
     */
    public static void jumpToPlayback(Context context,DeviceBean deviceBean){
        String className="com.ai.addxsettings.ui.playback.PlaybackActivity";
        Intent intent=new Intent();
        if(deviceBean !=null){
            intent.putExtra("DEVICE_BEAN",deviceBean);
        }

        intent.setClassName(context, className);
        ActivityUtils2.startActivity(context,intent);
    }


    /**
     * 前往反馈选择设备页面
     */
    public static void toFeedbackSelectDevice(Context context, ArrayList<? extends DeviceBean> deviceBeanList, Question question){
        String className="com.ai.guard.vicohome.modules.mine.SelectionDeviceActivity";
        Intent intent=new Intent();
        // The list extra is added only when it holds at least one device; a null or empty list
        // leaves it out.
        if(deviceBeanList !=null&&!deviceBeanList.isEmpty()){
            intent.putExtra("DEVICE_BEAN_LIST",deviceBeanList);
        }

        if(question !=null){
            intent.putExtra("FEEDBACK_SELECT_QUESTION",question);
        }

        jumpToActivityByClassName(context,className,intent);
        LogUtils.d("AddxFunJump","toFeedbackSelectDevice");
    }


    public static void deviceVoiceSettingActivity(Context context, DeviceBean deviceBean, Boolean needOta){
        LogUtils.d("AddxFunJump","deviceVoiceSettingActivity----");
        String className="com.ai.addxsettings.ui.DeviceVoiceSettingActivity";
        Intent intent=new Intent();
        if(deviceBean !=null){
            intent.putExtra("DEVICE_BEAN",deviceBean);
        }

        // needOta is written without a null check, unlike the bean above, which is added only when
        // present.
        intent.putExtra("data", needOta);

        jumpToActivityByClassName(context,className,intent);
    }




    public static void jumpToMain(Context context){
        String className="com.ai.guard.vicohome.modules.HomeActivity";
        Intent intent=new Intent();
        intent.setClassName(context, className);
        ActivityUtils2.startActivity(context,intent);
    }

    /**
     * Copies the user serial, serial number, AP SSID and both AP password fields into extras;
     * deviceBean must be non-null.
     */
    public static void jumpToApSetPasswordActivity(Context context,DeviceBean deviceBean){
        String className="com.ai.addxbind.devicebind.ui.APSetPasswordActivity";
        Intent intent=new Intent();
        intent.putExtra("USERSN", deviceBean.getUserSn());
        intent.putExtra("DEVICE_SERIAL_NO", deviceBean.getSerialNumber());
        intent.putExtra("WIFI_SSID", deviceBean.welroVoSSID);
        intent.putExtra("WIFI_PASSWORD", deviceBean.welroVoSSIDPassword);
        intent.putExtra("WIFI_SAVE_PASSWORD", deviceBean.welroVoSSIDSafePassword);
        jumpToActivityByClassName(context,className,intent);
    }

    public static void jumpToChangeWifiGuide(Context context,String userSn,String deviceSSID){
        String className="com.ai.addxbind.devicebind.ui.ToConnectDeviceApGuideActivity";
        Intent intent=new Intent();
        intent.putExtra("USERSN",userSn);
        intent.putExtra("WIFI_SSID", deviceSSID);
        intent.setClassName(context, className);
        ActivityUtils2.startActivity(context,intent);
    }

    public static void jumpToWelroVoList(Context context){
        String className="com.ai.guard.vicohome.modules.home.WelroVoListActivity";
        Intent intent=new Intent();
        intent.putExtra("EXTRA_APLIST",1);
        intent.setClassName(context, className);
        ActivityUtils2.startActivity(context,intent);
    }
    //跳到分室主机配对界面
    public static void jumpToIndoorUnitParing(Context context){
        String className="com.ai.addxbind.devicebind.ui.IndoorUnitPairingActivity";
        Intent intent=new Intent();
        intent.setClassName(context, className);
        ActivityUtils2.startActivity(context,intent);
    }


    /**
     * Common tail for routes that build their own extras; it replaces any component already set on
     * the intent.
     */
    public static void jumpToActivityByClassName(Context context, String activityClass, Intent intent){
        intent.setClassName(context, activityClass);
        ActivityUtils2.startActivity(context,intent);
    }


    /**
     * Looks up methodName with exactly paramTypes on the class named moduleAllName and invokes it
     * with params. For an instance method, a new object is made through the no-arg constructor on
     * every call. The five caught exceptions, including InvocationTargetException wrapping
     * whatever the invoked method throws, are printed and swallowed, so callers never learn
     * whether the call ran.
     */
    public static void internalJumpModule(String moduleAllName,Boolean isStatic,String methodName,Object[] params,Class... paramTypes){
        try {
            Class moduleClass=null;
            Method method=null;
            // Cached class: reuse the stored method if its name and parameter types match, otherwise look it up
            // again. The lookup also repeats after an earlier failure left an entry with no
            // methods.
            if (moduleCache.containsKey(moduleAllName)){
                    ModuleEntry moduleEntry=moduleCache.get(moduleAllName);
                    moduleClass=moduleEntry.moduleClass;
                    LogUtils.d("AddxFunJump","container contain----moduleAllName:"+moduleAllName);
                    if (moduleEntry.containerMethod(methodName)
                            && Arrays.equals(moduleEntry.methodCache.get(methodName).getParameterTypes(), paramTypes)){
                        method=moduleEntry.methodCache.get(methodName);
                        LogUtils.d("AddxFunJump","container contain----methodName:"+methodName);
                    }else {
                        if (moduleClass!=null){
                            // getDeclaredMethod sees only methods declared on the class itself,
                            // not inherited ones; setAccessible below lets private ones run.
                            method=moduleClass.getDeclaredMethod(methodName,paramTypes);
                            LogUtils.d("AddxFunJump","settingClass.getDeclaredMethod----"+methodName);
                        }
                    }


            }else {
                // The entry is cached before getDeclaredMethod, so a NoSuchMethodException still
                // leaves the class cached.
                moduleClass=Class.forName(moduleAllName);
                moduleCache.put(moduleAllName,new ModuleEntry(moduleClass));
                LogUtils.d("AddxFunJump","Class.forName----"+moduleAllName);
                method=moduleClass.getDeclaredMethod(methodName,paramTypes);
                LogUtils.d("AddxFunJump","settingClass.getDeclaredMethod----"+methodName);

            }
            // Both branches leave an entry for moduleAllName, so a newly found method is stored
            // under its name for later calls.
            if (method!=null){
                ModuleEntry moduleEntry=moduleCache.get(moduleAllName);
                if(!moduleEntry.containerMethod(methodName)){
                    moduleEntry.addMethod(methodName,method);
                }
                method.setAccessible(true);// 设置为可访问
                if (isStatic){
                    method.invoke(null,params);// 调用 静态方法
                }else {
                    method.invoke(moduleClass.newInstance(),params);
                }
                LogUtils.d("AddxFunJump","invoke----"+methodName);

            }else {
                LogUtils.d("AddxFunJump","no has this method");
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }

}
