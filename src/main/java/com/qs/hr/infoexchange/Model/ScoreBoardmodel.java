/*
 * Holds one row of score data as seven strings and lets it pass between Android components inside
 * a Parcel. Each field has a plain getter and setter, and both the seven-argument constructor and
 * the Parcel constructor fill every field. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, because a Parcel is read back by position, not by name.
 */
package com.qs.hr.infoexchange.Model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class ScoreBoardmodel implements Parcelable {

    private String HowOut;

    public String getHowOut() {
        return HowOut;
    }

    public void setHowOut(String howOut) {
        HowOut = howOut;
    }

    private String name;
    private String runs;
    private String B;
    private String six;
    private String four;
    private String SR;

    Context context;
    public ScoreBoardmodel() {


    }

    /**
     * HowOut comes last in the argument list, after SR, which is also its place in the parcel
     * order.
     */
    public ScoreBoardmodel(String name, String runs, String b, String six, String four, String SR,String HowOut) {
        this.name = name;
        this.runs = runs;
        this.B = b;
        this.six = six;
        this.four = four;
        this.SR = SR;
        this.HowOut=HowOut;
    }

    public String getName() {
        return name;
    }

    public void setName(String Name) {
        this.name = Name;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String Runs) {
        this.runs = Runs;
    }

    public String getB() {
        return B;
    }

    public void setB(String B) {
        this.B = B;
    }

    public String getSix() {
        return six;
    }

    public void setSix(String Six) {
        this.six = Six;
    }

    public String getFour() {
        return four;
    }

    public void setFour(String Four) {
        this.four = Four;
    }

    public String getSR() {
        return SR;
    }

    public void setSR(String SR) {
        this.SR = SR;
    }

    /**
     * Android calls CREATOR to rebuild instances from a Parcel, for example when a list of these
     * is read back from an Intent or Bundle; createFromParcel hands off to the Parcel constructor,
     * and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ScoreBoardmodel> CREATOR = new Parcelable.Creator<ScoreBoardmodel>() {
        @Override
        public ScoreBoardmodel createFromParcel(Parcel in) {
            return new ScoreBoardmodel(in);
        }

        @Override
        public ScoreBoardmodel[] newArray(int size) {
            return new ScoreBoardmodel[size];
        }


    };

    /**
     * Reads name, runs, B, six, four, SR and HowOut in that order. A new field must be added at
     * the same position here and in writeToParcel, or every later field lands in the wrong slot.
     */
    public ScoreBoardmodel(Parcel in) {
        name = in.readString();
        runs = in.readString();
        B = in.readString();
        six = in.readString();
        four = in.readString();
        SR = in.readString();
        HowOut = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Null fields are allowed: writeString stores a null and readString returns it, so unset
        // values survive the round trip.
        dest.writeString(name);
        dest.writeString(runs);
        dest.writeString(B);
        dest.writeString(six);
        dest.writeString(four);
        dest.writeString(SR);
        dest.writeString(HowOut);

    }
}
