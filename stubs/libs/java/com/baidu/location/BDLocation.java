// Stand-in for the Baidu location SDK's BDLocation: one position fix (latitude, longitude, fix type), Parcelable.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds and parcels only latitude, longitude and fix type, unlike the SDK's BDLocation, which also
 * carries radius, time, address and other fields.
 */
public class BDLocation implements Parcelable {
    public static final int TypeGpsLocation = 61;
    /** No position could be had (no provider holds a fix, or no permission). */
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private double mLatitude;
    private double mLongitude;
    private int mLocType;

    public BDLocation() {
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public int getLocType() {
        return mLocType;
    }

    public void setLocType(int locType) {
        mLocType = locType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeInt(mLocType);
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            BDLocation location = new BDLocation();
            location.mLatitude = in.readDouble();
            location.mLongitude = in.readDouble();
            location.mLocType = in.readInt();
            return location;
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
