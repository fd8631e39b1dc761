/*
 * Models a JSON message with a method string, a param object holding a channel id, a result object
 * and an error object with a code and text, and parses it with Gson. The result carries flags and
 * integer settings plus nested sound, light, task, output and rectangle objects, and the task
 * nests a list of time windows. Every class repeats the same four static parsers: whole text to
 * one object or a list, or the same after taking the text under one key of an enclosing JSON
 * object. Gson fills the public fields by name; the getters and setters only read and write those
 * fields.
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

public class SettingAlarmMsgEntity implements Serializable {

    /**
     * Gson matches each field to the JSON key of the same name, so renaming a field stops it being
     * filled. Any of these four fields stays null when its key is missing from the parsed text.
     */
    public ParamBean param;
    public String method;
    public ResultBean result;
    public ErrorBean error;

    public static List<SettingAlarmMsgEntity> arraySettingAlarmMsgBeanFromData(String str) {

        // The anonymous TypeToken subclass captures ArrayList<SettingAlarmMsgEntity> so Gson
        // builds entity elements rather than generic maps.
        Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static SettingAlarmMsgEntity objectFromData(String str, String key) {

        try {
            // Parses twice: org.json reads str as an object and takes the value under key as text,
            // then Gson parses that text. A missing key, or str that is not a JSON object, raises
            // JSONException, which is printed and turned into a null return.
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    public static SettingAlarmMsgEntity objectFromData(String str) {

        // Has no error handling, so Gson's unchecked parse exceptions reach the caller. For
        // example, {"method":"m","error":{"errorcode":1}} yields method m, error.errorcode 1, and
        // null param and result.
        return new Gson().fromJson(str, SettingAlarmMsgEntity.class);
    }

    public static List<SettingAlarmMsgEntity> arraySettingAlarmMsgBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the keyed single-object parser, an org.json failure here yields an empty list
        // instead of null; a Gson error on the inner text still propagates.
        return new ArrayList();


    }

    /**
     * Getters return the stored references without copying, so a change made through a returned
     * bean shows up in this entity.
     */
    public ErrorBean getError() {
        return error;
    }

    public String getMethod() {
        return method;
    }

    public ParamBean getParam() {
        return param;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Setters assign references as given, so a bean passed in stays shared with the caller, and
     * passing null clears that part of the message.
     */
    public void setError(ErrorBean error) {
        this.error = error;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }


    /**
     * Each boolean and int here stays false or 0 when its key is absent, so a missing flag reads
     * the same as one sent as false.
     */
    public static class ResultBean implements Serializable {


        @Override
        public String toString() {
            // Nested values print through their own toString. TaskBean and its TimeBean entries
            // print field by field. AlarmsoundBean, WhiteLightBean, AlarmoutBean and RectsBean do
            // not override toString, so they print as class name and hash. A null field prints as
            // null.
            return "ResultBean{" +
                    "bEnable=" + bEnable +
                    ", bIndependentTrace=" + bIndependentTrace +
                    ", bAlarming=" + bAlarming +
                    ", bEnableRecord=" + bEnableRecord +
                    ", sensitivity=" + sensitivity +
                    ", delay=" + delay +
                    ", videoChannel=" + videoChannel +
                    ", bSnapshot=" + bSnapshot +
                    ", nPreset=" + nPreset +
                    ", bBuzzing=" + bBuzzing +
                    ", bOutClient=" + bOutClient +
                    ", bOutEmail=" + bOutEmail +
                    ", bOutFTP=" + bOutFTP +
                    ", bSendToAlmServer=" + bSendToAlmServer +
                    ", bMarkObject=" + bMarkObject +
                    ", bReportObject=" + bReportObject +
                    ", bPtzAutoTraceObject=" + bPtzAutoTraceObject +
                    ", alarmsound=" + alarmsound +
                    ", WhiteLight=" + WhiteLight +
                    ", AlarmLight=" + AlarmLight +
                    ", maxRect=" + maxRect +
                    ", maxRectW=" + maxRectW +
                    ", maxRectH=" + maxRectH +
                    ", task=" + task +
                    ", alarmout=" + alarmout +
                    ", rects=" + rects +
                    '}';
        }

        public boolean bEnable;
        public boolean bIndependentTrace;
        public boolean bAlarming;
        public boolean bEnableRecord;
        public int sensitivity;
        public int delay;
        public int videoChannel;
        public boolean bSnapshot;
        public int nPreset;
        public boolean bBuzzing;
        public boolean bOutClient;
        public boolean bOutEmail;
        public boolean bOutFTP;
        public boolean bSendToAlmServer;
        public boolean bMarkObject;
        public boolean bReportObject;
        public boolean bPtzAutoTraceObject;
        /**
         * Stays null after parsing when the alarmsound key is absent or is JSON null.
         */
        public AlarmsoundBean alarmsound;
        /**
         * WhiteLight and AlarmLight share the WhiteLightBean shape, so both read the keys bEnable
         * and Strength. The capitalised field names are the exact, case-sensitive keys Gson looks
         * for.
         */
        public WhiteLightBean WhiteLight;
        public WhiteLightBean AlarmLight;
        /**
         * Nothing in this class checks the rects list against maxRect, maxRectW or maxRectH; any
         * such limit has to be applied by the code that uses these values.
         */
        public int maxRect;
        public int maxRectW;
        public int maxRectH;
        public TaskBean task;
        /**
         * Gson builds ArrayList instances for these List fields from JSON arrays; a missing key
         * leaves the field null rather than an empty list.
         */
        public List<AlarmoutBean> alarmout;
        public List<RectsBean> rects;

        public static List<SettingAlarmMsgEntity.ResultBean> arrayResultBeanFromData(String str) {

            // Same captured list type as above, with ResultBean as the element type.
            Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static SettingAlarmMsgEntity.ResultBean objectFromData(String str, String key) {

            try {
                // Lets a caller pass a whole message and the key result to get only this bean, as
                // in objectFromData(text, "result"); a missing key prints the trace and yields
                // null.
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ResultBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }

        public static SettingAlarmMsgEntity.ResultBean objectFromData(String str) {

            // Expects text that is already the result object itself, with no enclosing key.
            return new Gson().fromJson(str, SettingAlarmMsgEntity.ResultBean.class);
        }

        public static List<SettingAlarmMsgEntity.ResultBean> arrayResultBeanFromData(String str, String key) {

            try {
                // The text under key must parse as a JSON array of result objects. Otherwise
                // Gson's unchecked exception escapes, because this catch handles only org.json
                // failures.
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
         * The accessors below only read fields; the list and bean getters return live references,
         * so edits through them change this ResultBean.
         */
        public WhiteLightBean getAlarmLight() {
            return AlarmLight;
        }

        public List<AlarmoutBean> getAlarmout() {
            return alarmout;
        }

        public AlarmsoundBean getAlarmsound() {
            return alarmsound;
        }

        public int getDelay() {
            return delay;
        }

        public int getMaxRect() {
            return maxRect;
        }

        public int getMaxRectH() {
            return maxRectH;
        }

        public int getMaxRectW() {
            return maxRectW;
        }

        public List<RectsBean> getRects() {
            return rects;
        }

        public int getSensitivity() {
            return sensitivity;
        }

        public TaskBean getTask() {
            return task;
        }

        public int getVideoChannel() {
            return videoChannel;
        }

        public WhiteLightBean getWhiteLight() {
            return WhiteLight;
        }

        public int getnPreset() {
            return nPreset;
        }

        public boolean isbAlarming() {
            return bAlarming;
        }

        public boolean isbBuzzing() {
            return bBuzzing;
        }

        public boolean isbEnable() {
            return bEnable;
        }

        public boolean isbEnableRecord() {
            return bEnableRecord;
        }

        public boolean isbMarkObject() {
            return bMarkObject;
        }

        public boolean isbOutClient() {
            return bOutClient;
        }

        public boolean isbOutEmail() {
            return bOutEmail;
        }

        public boolean isbOutFTP() {
            return bOutFTP;
        }

        public boolean isbPtzAutoTraceObject() {
            return bPtzAutoTraceObject;
        }

        public boolean isbReportObject() {
            return bReportObject;
        }

        public boolean isbSendToAlmServer() {
            return bSendToAlmServer;
        }

        public boolean isbSnapshot() {
            return bSnapshot;
        }

        /**
         * Setters do no range or null checks: sensitivity, delay, nPreset, videoChannel and the
         * max sizes accept any int, and lists or beans are stored as given, null included.
         */
        public void setAlarmLight(WhiteLightBean AlarmLight) {
            this.AlarmLight = AlarmLight;
        }

        public void setAlarmout(List<AlarmoutBean> alarmout) {
            this.alarmout = alarmout;
        }

        public void setAlarmsound(AlarmsoundBean alarmsound) {
            this.alarmsound = alarmsound;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public void setMaxRect(int maxRect) {
            this.maxRect = maxRect;
        }

        public void setMaxRectH(int maxRectH) {
            this.maxRectH = maxRectH;
        }

        public void setMaxRectW(int maxRectW) {
            this.maxRectW = maxRectW;
        }

        public void setRects(List<RectsBean> rects) {
            this.rects = rects;
        }

        public void setSensitivity(int sensitivity) {
            this.sensitivity = sensitivity;
        }

        public void setTask(TaskBean task) {
            this.task = task;
        }

        public void setVideoChannel(int videoChannel) {
            this.videoChannel = videoChannel;
        }

        public void setWhiteLight(WhiteLightBean WhiteLight) {
            this.WhiteLight = WhiteLight;
        }

        public void setbAlarming(boolean bAlarming) {
            this.bAlarming = bAlarming;
        }

        public void setbBuzzing(boolean bBuzzing) {
            this.bBuzzing = bBuzzing;
        }

        public void setbEnable(boolean bEnable) {
            this.bEnable = bEnable;
        }

        public void setbEnableRecord(boolean bEnableRecord) {
            this.bEnableRecord = bEnableRecord;
        }

        public void setbMarkObject(boolean bMarkObject) {
            this.bMarkObject = bMarkObject;
        }

        public void setbOutClient(boolean bOutClient) {
            this.bOutClient = bOutClient;
        }

        public void setbOutEmail(boolean bOutEmail) {
            this.bOutEmail = bOutEmail;
        }

        public void setbOutFTP(boolean bOutFTP) {
            this.bOutFTP = bOutFTP;
        }

        public void setbPtzAutoTraceObject(boolean bPtzAutoTraceObject) {
            this.bPtzAutoTraceObject = bPtzAutoTraceObject;
        }

        public void setbReportObject(boolean bReportObject) {
            this.bReportObject = bReportObject;
        }

        public void setbSendToAlmServer(boolean bSendToAlmServer) {
            this.bSendToAlmServer = bSendToAlmServer;
        }

        public void setbSnapshot(boolean bSnapshot) {
            this.bSnapshot = bSnapshot;
        }

        public void setnPreset(int nPreset) {
            this.nPreset = nPreset;
        }

        /**
         * Maps the object under alarmsound, using the keys sound_name and enable; enable defaults
         * to false when absent.
         */
        public static class AlarmsoundBean implements Serializable {

            public String sound_name;
            public boolean enable;


            /**
             * Parses a JSON array of sound objects into a list; Gson returns null instead of a
             * list when the input itself is null.
             */
            public static List<SettingAlarmMsgEntity.ResultBean.AlarmsoundBean> arrayAlarmsoundBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.AlarmsoundBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static SettingAlarmMsgEntity.ResultBean.AlarmsoundBean objectFromData(String str, String key) {

                try {
                    // Takes the sound object out of an enclosing object by key; a missing key
                    // prints the trace and returns null.
                    JSONObject jsonObject = new JSONObject(str);

                    return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ResultBean.AlarmsoundBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;

            }

            /**
             * Parses text that is the sound object itself.
             */
            public static SettingAlarmMsgEntity.ResultBean.AlarmsoundBean objectFromData(String str) {

                return new Gson().fromJson(str, SettingAlarmMsgEntity.ResultBean.AlarmsoundBean.class);
            }

            public static List<SettingAlarmMsgEntity.ResultBean.AlarmsoundBean> arrayAlarmsoundBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.AlarmsoundBean>>() {
                    }.getType();

                    // Expects an array under key; org.json failures end in an empty list.
                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();


            }

            public String getSound_name() {
                return sound_name;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public void setSound_name(String sound_name) {
                this.sound_name = sound_name;
            }
        }

        /**
         * Gives the shape for both the WhiteLight and AlarmLight fields. Strength keeps its
         * capital S because Gson matches the key exactly. There are no accessors, so callers use
         * the public fields.
         */
        public static class WhiteLightBean implements Serializable {

            public boolean bEnable;
            public int Strength;


            /**
             * Each array element becomes one WhiteLightBean, with bEnable false and Strength 0
             * when those keys are missing.
             */
            public static List<SettingAlarmMsgEntity.ResultBean.WhiteLightBean> arrayWhiteLightBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.WhiteLightBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            public static SettingAlarmMsgEntity.ResultBean.WhiteLightBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    // Reads a single light object under key, such as WhiteLight or AlarmLight from
                    // a result object's text.
                    return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ResultBean.WhiteLightBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;

            }

            public static SettingAlarmMsgEntity.ResultBean.WhiteLightBean objectFromData(String str) {

                return new Gson().fromJson(str, SettingAlarmMsgEntity.ResultBean.WhiteLightBean.class);
            }

            public static List<SettingAlarmMsgEntity.ResultBean.WhiteLightBean> arrayWhiteLightBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.WhiteLightBean>>() {
                    }.getType();

                    // Keyed list form; an org.json failure gives an empty list.
                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();


            }
        }

        /**
         * Holds the task object: maxTime, the flags bsos and bAllTime, and the list of time
         * windows under the key time.
         */
        public static class TaskBean implements Serializable {

            public int maxTime;
            public boolean bsos;
            public boolean bAllTime;
            public List<TimeBean> time;

            @Override
            public String toString() {
                // Prints bsos first although maxTime is declared first; the time list prints each
                // TimeBean through its own toString.
                return "TaskBean{" +
                        "bsos=" + bsos +
                        ", bAllTime=" + bAllTime +
                        ", maxTime=" + maxTime +
                        ", time=" + time +
                        '}';
            }

            /**
             * One time window: a week string, and begin and end times split into hour, minute and
             * second. Nothing here checks ranges or that the end follows the begin.
             */
            public static class TimeBean implements Serializable {
                public String week;
                public int begin_hour;
                public int begin_min;
                public int begin_sec;
                public int end_hour;
                public int end_min;
                public int end_sec;

                @Override
                public String toString() {
                    // For example, week "1", begin 8, 30, 0 and end 17, 0, 0 prints
                    // TimeBean{week='1', begin_hour=8, begin_min=30, begin_sec=0, end_hour=17,
                    // end_min=0, end_sec=0}; a null week prints as week='null'.
                    return "TimeBean{" +
                            "week='" + week + '\'' +
                            ", begin_hour=" + begin_hour +
                            ", begin_min=" + begin_min +
                            ", begin_sec=" + begin_sec +
                            ", end_hour=" + end_hour +
                            ", end_min=" + end_min +
                            ", end_sec=" + end_sec +
                            '}';
                }

                public static List<TimeBean> arrayTimeBeanFromData(String str) {

                    // The short name TimeBean resolves to this nested class, so the element type
                    // matches the fully qualified form used in the other parsers.
                    Type listType = new TypeToken<ArrayList<TimeBean>>() {
                    }.getType();

                    return new Gson().fromJson(str, listType);
                }

                public static SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean objectFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);

                        // Reads one time window stored under key in an enclosing object.
                        return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;

                }

                public static SettingAlarmMsgEntity.ResultBean.TaskBean.TimeBean objectFromData(String str) {

                    // Same class as the fully qualified return type, written with the short nested
                    // name.
                    return new Gson().fromJson(str, TimeBean.class);
                }

                public static List<TimeBean> arrayTimeBeanFromData(String str, String key) {

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        // Keyed list form, such as taking the time array out of a task object's
                        // text with the key time.
                        Type listType = new TypeToken<ArrayList<TimeBean>>() {
                        }.getType();

                        return new Gson().fromJson(jsonObject.getString(key), listType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return new ArrayList();


                }
            }



            /**
             * Parses a JSON array of task objects; each element's time array becomes a nested list
             * of TimeBean.
             */
            public static List<SettingAlarmMsgEntity.ResultBean.TaskBean> arrayTaskBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.TaskBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Keyed object parse, such as objectFromData(resultText, "task") to read the task from
             * a result object.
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
             * Parses text that is the task object itself; a missing time key leaves the time list
             * null.
             */
            public static SettingAlarmMsgEntity.ResultBean.TaskBean objectFromData(String str) {

                return new Gson().fromJson(str, SettingAlarmMsgEntity.ResultBean.TaskBean.class);
            }

            public static List<SettingAlarmMsgEntity.ResultBean.TaskBean> arrayTaskBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.TaskBean>>() {
                    }.getType();

                    // Keyed list form; an org.json failure gives an empty list rather than null.
                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();


            }
        }

        /**
         * One output entry with a type string, an integer id and a normally-closed flag. There are
         * no accessors, so callers read the public fields.
         */
        public static class AlarmoutBean implements Serializable {

            public String type;
            public int almout_id;
            public boolean bNormallyClosed;


            public static List<SettingAlarmMsgEntity.ResultBean.AlarmoutBean> arrayAlarmoutBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.AlarmoutBean>>() {
                }.getType();

                // Turns a JSON array of output entries into a list, matching the alarmout field's
                // element type.
                return new Gson().fromJson(str, listType);
            }

            public static SettingAlarmMsgEntity.ResultBean.AlarmoutBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    // Reads one output entry under key; a missing key prints the trace and returns
                    // null.
                    return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ResultBean.AlarmoutBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;

            }

            public static SettingAlarmMsgEntity.ResultBean.AlarmoutBean objectFromData(String str) {

                return new Gson().fromJson(str, SettingAlarmMsgEntity.ResultBean.AlarmoutBean.class);
            }

            public static List<SettingAlarmMsgEntity.ResultBean.AlarmoutBean> arrayAlarmoutBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.AlarmoutBean>>() {
                    }.getType();

                    // Keyed list form for the alarmout array.
                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();


            }
        }

        /**
         * One rectangle as x, y, w and h integers, each stored unchecked, so a negative size or a
         * box outside any frame passes through as given.
         */
        public static class RectsBean implements Serializable {

            public int x;
            public int y;
            public int w;
            public int h;


            public static List<SettingAlarmMsgEntity.ResultBean.RectsBean> arrayRectsBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.RectsBean>>() {
                }.getType();

                // Parses a JSON array of rectangles, matching the rects field's element type.
                return new Gson().fromJson(str, listType);
            }

            public static SettingAlarmMsgEntity.ResultBean.RectsBean objectFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);

                    // Reads one rectangle under key; a missing key prints the trace and returns
                    // null.
                    return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ResultBean.RectsBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;

            }

            public static SettingAlarmMsgEntity.ResultBean.RectsBean objectFromData(String str) {

                return new Gson().fromJson(str, SettingAlarmMsgEntity.ResultBean.RectsBean.class);
            }

            public static List<SettingAlarmMsgEntity.ResultBean.RectsBean> arrayRectsBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ResultBean.RectsBean>>() {
                    }.getType();

                    // Keyed list form, such as reading the rects array from a result object's
                    // text; org.json failures give an empty list.
                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList();


            }

            /**
             * Plain field accessors; Gson ignores them and reads and writes x, y, w and h
             * directly.
             */
            public int getH() {
                return h;
            }

            public int getW() {
                return w;
            }

            public int getX() {
                return x;
            }

            public int getY() {
                return y;
            }

            public void setH(int h) {
                this.h = h;
            }

            public void setW(int w) {
                this.w = w;
            }

            public void setX(int x) {
                this.x = x;
            }

            public void setY(int y) {
                this.y = y;
            }
        }
    }

    /**
     * Carries channelid from the param object; it is 0 when the key is absent, so a sent 0 cannot
     * be told apart from a missing id.
     */
    public static class ParamBean implements Serializable {

        public int channelid;


        public static List<SettingAlarmMsgEntity.ParamBean> arrayParamBeanFromData(String str) {

            // List form for an array of param objects.
            Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ParamBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static SettingAlarmMsgEntity.ParamBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                // Reads the param object under key, such as param from a whole message's text.
                return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ParamBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }

        public static SettingAlarmMsgEntity.ParamBean objectFromData(String str) {

            return new Gson().fromJson(str, SettingAlarmMsgEntity.ParamBean.class);
        }

        public static List<SettingAlarmMsgEntity.ParamBean> arrayParamBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                // Keyed list form; an org.json failure gives an empty list.
                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ParamBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();


        }

        public int getChannelid() {
            return channelid;
        }

        public void setChannelid(int channelid) {
            this.channelid = channelid;
        }
    }

    /**
     * Holds the error object's errorcode and message. When those keys are missing, errorcode
     * defaults to 0 and message to null, so an absent errorcode reads the same as 0.
     */
    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;


        public static List<SettingAlarmMsgEntity.ErrorBean> arrayErrorBeanFromData(String str) {

            // List form for an array of error objects.
            Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ErrorBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static SettingAlarmMsgEntity.ErrorBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                // Reads the error object under key, such as error from a whole message's text; a
                // missing key prints the trace and returns null.
                return new Gson().fromJson(jsonObject.getString(key), SettingAlarmMsgEntity.ErrorBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }

        public static SettingAlarmMsgEntity.ErrorBean objectFromData(String str) {

            // Parses text that is the error object itself.
            return new Gson().fromJson(str, SettingAlarmMsgEntity.ErrorBean.class);
        }

        public static List<SettingAlarmMsgEntity.ErrorBean> arrayErrorBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                // Keyed list form; an org.json failure gives an empty list, while Gson errors
                // propagate.
                Type listType = new TypeToken<ArrayList<SettingAlarmMsgEntity.ErrorBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();


        }

        public int getErrorcode() {
            return errorcode;
        }

        public String getMessage() {
            return message;
        }

        public void setErrorcode(int errorcode) {
            this.errorcode = errorcode;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
