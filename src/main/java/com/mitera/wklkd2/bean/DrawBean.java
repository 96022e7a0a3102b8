/*
 * Carries a picture request between screens as a Parcelable and keeps it as JSON for storage. The
 * parcel constructor and writeToParcel form one pair, and toJSON and fromJSON another; each pair
 * must cover the same fields, and the parcel pair must also keep the same order.
 */
package com.mitera.wklkd2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One picture request and, once made, its result: the prompt (content) and negative prompt
 * (content2), size, count, reference strength (degree), style, which service (interfaceType), the
 * local and uploaded reference images, the task ids, and the saved picture (imagePath, imageUrl,
 * time). Kept as favorites in JSON form; two beans are equal when they name the same saved picture
 * made at the same time.
 */
public class DrawBean implements Parcelable {

    private String content;
    private String content2;
    private String widthBHeight;
    private int width;
    private int height;
    private int count;
    private float degree;
    private String style;
    private String interfaceType;
    private String imagePath;
    private String imagePath2;
    private String imageUrl;
    private String imageUrl2;
    private String ref_mode;
    private String title;
    private String task_id;
    private String request_id;
    /**
     * Together with imagePath, the only field that equals and hashCode look at.
     */
    private long time;

    /**
     * Empty bean for filling by setters or fromJSON; every field starts null or 0.
     */
    public DrawBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a Parcel holds no field
     * names, so a swapped or missing read shifts every later value.
     */
    protected DrawBean(Parcel in) {
        content = in.readString();
        content2 = in.readString();
        widthBHeight = in.readString();
        width = in.readInt();
        height = in.readInt();
        count = in.readInt();
        degree = in.readFloat();
        style = in.readString();
        interfaceType = in.readString();
        imagePath = in.readString();
        imagePath2 = in.readString();
        imageUrl = in.readString();
        imageUrl2 = in.readString();
        ref_mode = in.readString();
        title = in.readString();
        task_id = in.readString();
        request_id = in.readString();
        time = in.readLong();
    }

    /**
     * Android needs this static field to rebuild a DrawBean from a parcel; it goes through the
     * protected constructor.
     */
    public static final Creator<DrawBean> CREATOR = new Creator<DrawBean>() {
        @Override
        public DrawBean createFromParcel(Parcel in) {
            return new DrawBean(in);
        }

        @Override
        public DrawBean[] newArray(int size) {
            // An array of nulls of that size, for the framework to fill.
            return new DrawBean[size];
        }
    };

    /**
     * Any field added here needs the matching read at the same place in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(content2);
        dest.writeString(widthBHeight);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(count);
        dest.writeFloat(degree);
        dest.writeString(style);
        dest.writeString(interfaceType);
        dest.writeString(imagePath);
        dest.writeString(imagePath2);
        dest.writeString(imageUrl);
        dest.writeString(imageUrl2);
        dest.writeString(ref_mode);
        dest.writeString(title);
        dest.writeString(task_id);
        dest.writeString(request_id);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so 0.
        return 0;
    }

    /**
     * JSONObject.put with a null value removes the key, so null fields are absent from the output
     * and fromJSON reads them back as null.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("content", content);
        json.put("content2", content2);
        json.put("widthBHeight", widthBHeight);
        json.put("width", width);
        json.put("height", height);
        json.put("count", count);
        // The float is widened to double here, which is why fromJSON reads it with optDouble and a
        // cast.
        json.put("degree", degree);
        json.put("style", style);
        json.put("interfaceType", interfaceType);
        json.put("imagePath", imagePath);
        json.put("imagePath2", imagePath2);
        json.put("imageUrl", imageUrl);
        json.put("imageUrl2", imageUrl2);
        json.put("ref_mode", ref_mode);
        json.put("title", title);
        json.put("task_id", task_id);
        json.put("request_id", request_id);
        json.put("time", time);
        return json;
    }

    /**
     * Reads what toJSON wrote; an absent field stays empty (null, 0).
     */
    public void fromJSON(JSONObject json) {
        // The null fallback keeps an absent string null instead of turning it into empty text.
        content = json.optString("content", null);
        content2 = json.optString("content2", null);
        widthBHeight = json.optString("widthBHeight", null);
        // optInt gives 0 when the key is absent or not a number.
        width = json.optInt("width");
        height = json.optInt("height");
        count = json.optInt("count");
        // Stored as a double, so it is narrowed back to float; an absent key gives 0.
        degree = (float) json.optDouble("degree", 0);
        style = json.optString("style", null);
        interfaceType = json.optString("interfaceType", null);
        imagePath = json.optString("imagePath", null);
        imagePath2 = json.optString("imagePath2", null);
        imageUrl = json.optString("imageUrl", null);
        imageUrl2 = json.optString("imageUrl2", null);
        ref_mode = json.optString("ref_mode", null);
        title = json.optString("title", null);
        task_id = json.optString("task_id", null);
        request_id = json.optString("request_id", null);
        // optLong keeps the full long value; an absent key gives 0.
        time = json.optLong("time");
    }

    @Override
    public boolean equals(Object o) {
        // A null or non-DrawBean argument fails the instanceof check and gives false.
        if (this == o) return true;
        if (!(o instanceof DrawBean)) return false;
        DrawBean other = (DrawBean) o;
        // Only time and imagePath count: e.g. two beans with imagePath a.png and time 5 are equal
        // even when their prompts differ. Objects.equals counts two null paths as equal.
        return time == other.time && Objects.equals(imagePath, other.imagePath);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal beans get equal hashes, as
        // HashSet and HashMap need.
        return Objects.hash(imagePath, time);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getWidthBHeight() {
        return widthBHeight;
    }

    public void setWidthBHeight(String widthBHeight) {
        this.widthBHeight = widthBHeight;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(String interfaceType) {
        this.interfaceType = interfaceType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * There is no setter, so imagePath2 gets a value only from a parcel or from fromJSON.
     */
    public String getImagePath2() {
        return imagePath2;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    /**
     * ref_mode, task_id and request_id have setters only; their values come back out just through
     * toJSON and the parcel.
     */
    public void setRef_mode(String ref_mode) {
        this.ref_mode = ref_mode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
