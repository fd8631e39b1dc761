/*
 * Models a JSON message with param, error, result and method parts, and offers static helpers that
 * turn JSON text into objects or lists through Gson. The outer fields and every helper here,
 * including those inside the nested classes, use the nested types of SettingAlarmMsgEntity rather
 * than the nested classes declared in this file, which repeat the same field layouts. Each helper
 * comes in two forms: one parses the whole string, the other first opens a JSON object with
 * org.json, reads the text under one key and parses only that. No state is shared between calls,
 * and each call builds its own Gson instance.
 */
package com.fenrotra.android.core.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Silences all compiler warnings for the class, including the unchecked raw ArrayList returned by
 * the keyed list helpers.
 */
@SuppressWarnings("all")
public class SettingPAlarmMsgBean implements Serializable {

    /**
     * channelid : 0
     */

    public SettingAlarmMsgEntity.ParamBean param;

    /**
     * Gson fills fields by exact name match with the JSON key, so a missing "error" or "result"
     * key leaves that field null.
     */
    public SettingAlarmMsgEntity.ErrorBean error;
    public SettingAlarmMsgEntity.ResultBean result;
    /**
     * Copied verbatim from the "method" key; null when the key is absent.
     */
    public String method;

    /**
     * The anonymous TypeToken subclass keeps the generic element type that erasure would drop, so
     * Gson builds SettingAlarmMsgEntity elements instead of generic maps. Malformed text throws
     * Gson's unchecked JsonSyntaxException straight to the caller, and null input gives null
     * rather than an empty list.
     */
    public static List<SettingAlarmMsgEntity> arraySettingAlarmMsgBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses the whole string as one object. JSON keys with no matching field are ignored, and
     * fields with no key keep their defaults (null, 0, false).
     */
    public static SettingAlarmMsgEntity objectFromData(String str) {

        return new Gson().fromJson(str, SettingAlarmMsgEntity.class);
    }

    /**
     * Plain accessors over the public fields. Gson reads and writes the fields directly by
     * reflection, so logic added to these methods is bypassed during parsing.
     */
    public SettingAlarmMsgEntity.ErrorBean getError() {
        return error;
    }

    public String getMethod() {
        return method;
    }

    public SettingAlarmMsgEntity.ParamBean getParam() {
        return param;
    }

    public SettingAlarmMsgEntity.ResultBean getResult() {
        return result;
    }

    public void setError(SettingAlarmMsgEntity.ErrorBean error) {
        this.error = error;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParam(SettingAlarmMsgEntity.ParamBean param) {
        this.param = param;
    }

    public void setResult(SettingAlarmMsgEntity.ResultBean result) {
        this.result = result;
    }

    /**
     * Two-step parse: str must be a JSON object, and the value under key is read as text and
     * handed to Gson. Example: str {"data":{...}} with key "data" parses only the inner object. A
     * JSONException, raised when str is not an object or the key is missing, is printed and the
     * method returns null, so callers must check for null.
     */
    public static SettingAlarmMsgEntity objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same two-step parse for an array under key. On a JSONException it returns a new empty list
     * instead of null, so callers can iterate safely but cannot tell a failed parse from an empty
     * array. Gson syntax errors still propagate.
     */
    public static List<SettingAlarmMsgEntity> arraySettingAlarmMsgBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Raw ArrayList; the class-level annotation hides the unchecked conversion to the generic
        // return type.
        return new ArrayList();
    }

    /**
     * One-field layout for the param part; its helpers produce SettingAlarmMsgEntity.ParamBean,
     * not instances of this class.
     */
    public static class ParamBean implements Serializable {
        /**
         * An absent "channelid" key leaves 0, so a missing channel reads the same as channel 0.
         */
        public int channelid;

        /**
         * Array text in, list out; null input gives null.
         */
        public static List<SettingAlarmMsgEntity.ParamBean> arrayParamBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ParamBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static SettingAlarmMsgEntity.ParamBean objectFromData(String str) {

            return new Gson().fromJson(str, SettingAlarmMsgEntity.ParamBean.class);
        }

        /**
         * Returns null when str is not a JSON object or key is missing.
         */
        public static SettingAlarmMsgEntity.ParamBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ParamBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Returns an empty list when str is not a JSON object or key is missing.
         */
        public static List<SettingAlarmMsgEntity.ParamBean> arrayParamBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ParamBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
        }
    }

    /**
     * Error layout with a numeric code and a text message.
     */
    public static class ErrorBean implements Serializable {
        /**
         * Defaults to 0 when the key is absent, so a message without an error part cannot be told
         * apart from code 0 by this field alone.
         */
        public int errorcode;
        public String message;

        /**
         * Needs a JSON array; an object here makes Gson throw.
         */
        public static List<SettingAlarmMsgEntity.ErrorBean> arrayErrorBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ErrorBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static SettingAlarmMsgEntity.ErrorBean objectFromData(String str) {

            return new Gson().fromJson(str, SettingAlarmMsgEntity.ErrorBean.class);
        }

        /**
         * Keyed form; null on a JSONException.
         */
        public static SettingAlarmMsgEntity.ErrorBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ErrorBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Keyed form; empty list on a JSONException.
         */
        public static List<SettingAlarmMsgEntity.ErrorBean> arrayErrorBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ErrorBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
        }
    }

    /**
     * Result layout with flags, counts, a schedule, rectangles and outputs. Every field name,
     * including the capital A in AlarmLight and W in WhiteLight, must match its JSON key exactly
     * or the value is silently left at its default.
     */
    public static class ResultBean implements Serializable {

        /**
         * Shares its nested type with WhiteLight, so both JSON objects are read with the same
         * keys, bEnable and Strength.
         */
        public SettingAlarmMsgEntity.ResultBean.WhiteLightBean AlarmLight;

        public SettingAlarmMsgEntity.ResultBean.WhiteLightBean WhiteLight;
        /**
         * Boolean flags default to false when their keys are absent.
         */
        public boolean bBuzzing;
        public boolean bSendToAlmServer;
        public boolean bEnable;
        public boolean bOutClient;
        public boolean bOutFTP;
        public boolean bOutEmail;
        /**
         * Integer fields default to 0 when their keys are absent.
         */
        public int videoChannel;
        public int nPreset;
        public boolean bAlarmSoundEnable;
        public boolean bAlarming;
        public int sensitivity;
        /**
         * bAllTime : true
         * time : [{"week":"0","begin_hour":0,"begin_min":0,"begin_sec":0,"end_hour":0,"end_min":0,"end_sec":0}]
         * maxTime : 0
         */

        public SettingAlarmMsgEntity.ResultBean.TaskBean task;
        /**
         * Both lists stay null, not empty, when their keys are absent; check before iterating.
         */
        public List<SettingAlarmMsgEntity.ResultBean.RectsBean> rects;
        public List<SettingAlarmMsgEntity.ResultBean.AlarmoutBean> alarmout;
        public boolean bEnableRecord;
        public boolean bSnapshot;
        public int delay;
        /**
         * Stored as received; nothing in this class checks the rects list against these limits.
         */
        public int maxRect;
        public int maxRectH;
        public int maxRectW;

        /**
         * Array text in, list out; null input gives null.
         */
        public static List<SettingAlarmMsgEntity.ResultBean> arrayResultBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Single object from the whole string.
         */
        public static SettingAlarmMsgEntity.ResultBean objectFromData(String str) {

            return new Gson().fromJson(str, SettingAlarmMsgEntity.ResultBean.class);
        }

        /**
         * Both light getters return the stored reference, so changes through it alter this object.
         */
        public SettingAlarmMsgEntity.ResultBean.WhiteLightBean getAlarmLight() {
            return AlarmLight;
        }

        public void setAlarmLight(SettingAlarmMsgEntity.ResultBean.WhiteLightBean AlarmLight) {
            this.AlarmLight = AlarmLight;
        }

        public SettingAlarmMsgEntity.ResultBean.WhiteLightBean getWhiteLight() {
            return WhiteLight;
        }

        public void setWhiteLight(SettingAlarmMsgEntity.ResultBean.WhiteLightBean WhiteLight) {
            this.WhiteLight = WhiteLight;
        }

        /**
         * Accessor names put is/get before the b prefix; Gson does not call them.
         */
        public boolean isbBuzzing() {
            return bBuzzing;
        }

        public void setbBuzzing(boolean bBuzzing) {
            this.bBuzzing = bBuzzing;
        }

        public boolean isbSendToAlmServer() {
            return bSendToAlmServer;
        }

        public void setbSendToAlmServer(boolean bSendToAlmServer) {
            this.bSendToAlmServer = bSendToAlmServer;
        }

        public boolean isbEnable() {
            return bEnable;
        }

        public void setbEnable(boolean bEnable) {
            this.bEnable = bEnable;
        }

        public boolean isbOutClient() {
            return bOutClient;
        }

        public void setbOutClient(boolean bOutClient) {
            this.bOutClient = bOutClient;
        }

        public boolean isbOutFTP() {
            return bOutFTP;
        }

        public void setbOutFTP(boolean bOutFTP) {
            this.bOutFTP = bOutFTP;
        }

        public boolean isbOutEmail() {
            return bOutEmail;
        }

        public void setbOutEmail(boolean bOutEmail) {
            this.bOutEmail = bOutEmail;
        }

        public int getVideoChannel() {
            return videoChannel;
        }

        public void setVideoChannel(int videoChannel) {
            this.videoChannel = videoChannel;
        }

        public int getnPreset() {
            return nPreset;
        }

        public void setnPreset(int nPreset) {
            this.nPreset = nPreset;
        }

        public boolean isbAlarmSoundEnable() {
            return bAlarmSoundEnable;
        }

        public void setbAlarmSoundEnable(boolean bAlarmSoundEnable) {
            this.bAlarmSoundEnable = bAlarmSoundEnable;
        }

        public boolean isbAlarming() {
            return bAlarming;
        }

        public void setbAlarming(boolean bAlarming) {
            this.bAlarming = bAlarming;
        }

        public int getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(int sensitivity) {
            this.sensitivity = sensitivity;
        }

        public SettingAlarmMsgEntity.ResultBean.TaskBean getTask() {
            return task;
        }

        public void setTask(SettingAlarmMsgEntity.ResultBean.TaskBean task) {
            this.task = task;
        }

        /**
         * Returns the stored list itself, so additions or removals through it change this result.
         */
        public List<SettingAlarmMsgEntity.ResultBean.RectsBean> getRects() {
            return rects;
        }

        /**
         * Keeps the caller's list reference rather than a copy.
         */
        public void setRects(List<SettingAlarmMsgEntity.ResultBean.RectsBean> rects) {
            this.rects = rects;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<SettingAlarmMsgEntity.ResultBean.AlarmoutBean> getAlarmout() {
            return alarmout;
        }

        public void setAlarmout(List<SettingAlarmMsgEntity.ResultBean.AlarmoutBean> alarmout) {
            this.alarmout = alarmout;
        }

        public boolean isbEnableRecord() {
            return bEnableRecord;
        }

        public void setbEnableRecord(boolean bEnableRecord) {
            this.bEnableRecord = bEnableRecord;
        }

        public boolean isbSnapshot() {
            return bSnapshot;
        }

        public void setbSnapshot(boolean bSnapshot) {
            this.bSnapshot = bSnapshot;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public int getMaxRect() {
            return maxRect;
        }

        public void setMaxRect(int maxRect) {
            this.maxRect = maxRect;
        }

        public int getMaxRectH() {
            return maxRectH;
        }

        public void setMaxRectH(int maxRectH) {
            this.maxRectH = maxRectH;
        }

        public int getMaxRectW() {
            return maxRectW;
        }

        public void setMaxRectW(int maxRectW) {
            this.maxRectW = maxRectW;
        }

        /**
         * Keyed form; null on a JSONException.
         */
        public static SettingAlarmMsgEntity.ResultBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ResultBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Keyed form; empty list on a JSONException.
         */
        public static List<SettingAlarmMsgEntity.ResultBean> arrayResultBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
        }

        /**
         * Light settings as an on/off flag plus a strength value.
         */
        public static class WhiteLightBean implements Serializable {
            public boolean bEnable;
            /**
             * Capital S must match the JSON key "Strength"; a lowercase key leaves 0.
             */
            public int Strength;

            /**
             * Array text in, list out.
             */
            public static List<SettingAlarmMsgEntity.ResultBean.WhiteLightBean> arrayWhiteLightBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.WhiteLightBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static SettingAlarmMsgEntity.ResultBean.WhiteLightBean objectFromData(String str) {

                return new Gson().fromJson(str, SettingAlarmMsgEntity.ResultBean.WhiteLightBean.class);
            }

            public boolean isbEnable() {
                return bEnable;
            }

            public void setbEnable(boolean bEnable) {
                this.bEnable = bEnable;
            }

            public int getStrength() {
                return Strength;
            }

            public void setStrength(int Strength) {
                this.Strength = Strength;
            }

            /**
             * Null when str is not a JSON object or key is missing.
             */
            public static SettingAlarmMsgEntity.ResultBean.WhiteLightBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ResultBean.WhiteLightBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Empty list when str is not a JSON object or key is missing.
             */
            public static List<SettingAlarmMsgEntity.ResultBean.WhiteLightBean> arrayWhiteLightBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.WhiteLightBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }
        }

        /**
         * Schedule layout: two flags, one count and a list of time entries.
         */
        public static class TaskBean implements Serializable {
            public boolean bAllTime;
            /**
             * Not shown in the sample above; false when the key is absent.
             */
            public boolean bsos;
            public int maxTime;
            /**
             * Null, not empty, when the "time" key is absent.
             */
            public List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> time;

            /**
             * Array text in, list out; null input gives null.
             */
            public static List<SettingAlarmMsgEntity.ResultBean.TaskBean> arrayTaskBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.TaskBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static SettingAlarmMsgEntity.ResultBean.TaskBean objectFromData(String str) {

                return new Gson().fromJson(str, SettingAlarmMsgEntity.ResultBean.TaskBean.class);
            }

            /**
             * Null on a JSONException.
             */
            public static SettingAlarmMsgEntity.ResultBean.TaskBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ResultBean.TaskBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Empty list on a JSONException.
             */
            public static List<SettingAlarmMsgEntity.ResultBean.TaskBean> arrayTaskBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.TaskBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }

            /**
             * One time window entry, with begin and end parts held as separate integers.
             */
            public static class TimeBean implements Serializable {
                /**
                 * week : 0
                 * begin_hour : 0
                 * begin_min : 0
                 * begin_sec : 0
                 * end_hour : 0
                 * end_min : 0
                 * end_sec : 0
                 */

                public String week;
                /**
                 * Values are stored as received; nothing here checks ranges or that begin comes
                 * before end.
                 */
                public int begin_hour;
                public int begin_min;
                public int begin_sec;
                public int end_hour;
                public int end_min;
                public int end_sec;

                /**
                 * Array text in, list out.
                 */
                public static List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> arrayTimeBeanFromData(String str) {

                    Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                public static SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean objectFromData(String str) {

                    return new Gson().fromJson(str, SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean.class);
                }

                /**
                 * Null when str is not a JSON object or key is missing.
                 */
                public static SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                /**
                 * Empty list when str is not a JSON object or key is missing.
                 */
                public static List<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean> arrayTimeBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean>>() {
                        }.getType();

                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return new ArrayList();
                }
            }
        }

        /**
         * Rectangle layout as position and size integers.
         */
        public static class RectsBean implements Serializable {
            /**
             * x : 0
             * y : 0
             * w : 0
             * h : 0
             */

            public int x;
            /**
             * Each coordinate defaults to 0 when its key is absent, giving a zero-size rectangle
             * at the origin for an empty object.
             */
            public int y;
            public int w;
            public int h;

            /**
             * Array text in, list out; null input gives null.
             */
            public static List<SettingAlarmMsgEntity.ResultBean.RectsBean> arrayRectsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.RectsBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static SettingAlarmMsgEntity.ResultBean.RectsBean objectFromData(String str) {

                return new Gson().fromJson(str, SettingAlarmMsgEntity.ResultBean.RectsBean.class);
            }

            /**
             * Plain accessors; Gson fills the fields directly.
             */
            public int getX() {
                return x;
            }

            public void setX(int x) {
                this.x = x;
            }

            public int getY() {
                return y;
            }

            public void setY(int y) {
                this.y = y;
            }

            public int getW() {
                return w;
            }

            public void setW(int w) {
                this.w = w;
            }

            public int getH() {
                return h;
            }

            public void setH(int h) {
                this.h = h;
            }

            /**
             * Null on a JSONException.
             */
            public static SettingAlarmMsgEntity.ResultBean.RectsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ResultBean.RectsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Empty list on a JSONException.
             */
            public static List<SettingAlarmMsgEntity.ResultBean.RectsBean> arrayRectsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.RectsBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }
        }

        /**
         * Output entry layout with an id, a flag and a type string.
         */
        public static class AlarmoutBean implements Serializable {
            /**
             * almout_id : 0
             * bNormallyClosed : true
             */

            public int almout_id;
            public boolean bNormallyClosed;
            /**
             * Not in the sample above; null when the key is absent.
             */
            public String type;

            /**
             * Array text in, list out; null input gives null.
             */
            public static List<SettingAlarmMsgEntity.ResultBean.AlarmoutBean> arrayAlarmoutBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.AlarmoutBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static SettingAlarmMsgEntity.ResultBean.AlarmoutBean objectFromData(String str) {

                return new Gson().fromJson(str, SettingAlarmMsgEntity.ResultBean.AlarmoutBean.class);
            }

            /**
             * Plain accessors; Gson fills the fields directly, not through these.
             */
            public int getAlmout_id() {
                return almout_id;
            }

            public void setAlmout_id(int almout_id) {
                this.almout_id = almout_id;
            }

            public boolean isbNormallyClosed() {
                return bNormallyClosed;
            }

            public void setbNormallyClosed(boolean bNormallyClosed) {
                this.bNormallyClosed = bNormallyClosed;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Null when str is not a JSON object or key is missing.
             */
            public static SettingAlarmMsgEntity.ResultBean.AlarmoutBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ResultBean.AlarmoutBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            /**
             * Empty list when str is not a JSON object or key is missing; Gson syntax errors still
             * propagate to the caller.
             */
            public static List<SettingAlarmMsgEntity.ResultBean.AlarmoutBean> arrayAlarmoutBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.AlarmoutBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();
            }
        }
    }
}
