// Stand-in for Huawei Scan Kit's HmsScanAnalyzerOptions: the code types and view type of a scan request.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public final int[] scanTypes;
    public final int viewType;

    private HmsScanAnalyzerOptions(int[] scanTypes, int viewType) {
        this.scanTypes = scanTypes;
        this.viewType = viewType;
    }

    public static class Creator {
        /**
         * Defaults to QR only; Scan Kit's own default is every supported format.
         */
        private int[] mScanTypes = {HmsScan.QRCODE_SCAN_TYPE};
        private int mViewType;

        public Creator setHmsScanTypes(int... types) {
            mScanTypes = types;
            return this;
        }

        public Creator setViewType(int viewType) {
            mViewType = viewType;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mScanTypes, mViewType);
        }
    }
}
