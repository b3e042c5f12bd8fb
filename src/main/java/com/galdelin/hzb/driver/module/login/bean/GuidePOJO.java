/*
 * Response body wrapper that adds a data object of driver status values to the fields inherited
 * from BasePOJO. The nested bean stores seven numbers and exposes a getter and setter for each.
 * Nothing in these classes interprets the numbers; callers read them and decide what each value
 * means.
 */
package com.galdelin.hzb.driver.module.login.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class GuidePOJO extends BasePOJO {
    /**
     * Has no setter and is never assigned here, so getData returns null unless deserialization
     * fills it.
     */
    private GuideBean data;

    public GuideBean getData() {
        return data;
    }

    /**
     * Static nested class, so it can be created and populated without an enclosing GuidePOJO
     * instance.
     */
    public static class GuideBean {
        private int driverWalletState;
        private int driverContractState;
        private int driverWalletBankState;
        private int driverVehicleState;
        private int driveLicenseExpireDatePrompt;
        /**
         * The only long field; the other six are ints, so this value must not be narrowed when
         * copied.
         */
        private long driveLicenseExpireDate;
        private int driverInfoState;

        public int getDriverWalletState() {
            return driverWalletState;
        }

        public void setDriverWalletState(int driverWalletState) {
            this.driverWalletState = driverWalletState;
        }

        public int getDriverContractState() {
            return driverContractState;
        }

        public void setDriverContractState(int driverContractState) {
            this.driverContractState = driverContractState;
        }

        public int getDriverWalletBankState() {
            return driverWalletBankState;
        }

        public void setDriverWalletBankState(int driverWalletBankState) {
            this.driverWalletBankState = driverWalletBankState;
        }

        public int getDriverVehicleState() {
            return driverVehicleState;
        }

        public void setDriverVehicleState(int driverVehicleState) {
            this.driverVehicleState = driverVehicleState;
        }

        public int getDriverInfoState() {
            return driverInfoState;
        }

        public void setDriverInfoState(int driverInfoState) {
            this.driverInfoState = driverInfoState;
        }

        public int getDriveLicenseExpireDatePrompt() {
            return driveLicenseExpireDatePrompt;
        }

        public void setDriveLicenseExpireDatePrompt(int driveLicenseExpireDatePrompt) {
            this.driveLicenseExpireDatePrompt = driveLicenseExpireDatePrompt;
        }

        public long getDriveLicenseExpireDate() {
            return driveLicenseExpireDate;
        }

        public void setDriveLicenseExpireDate(long driveLicenseExpireDate) {
            this.driveLicenseExpireDate = driveLicenseExpireDate;
        }

        @Override
        public String toString() {
            // Prints all seven fields as label:value pairs separated by spaces, with no
            // surrounding braces.
            return "driverWalletState:" + driverWalletState + " driverContractState:" + driverContractState
                    + " driverWalletBankState:" + driverWalletBankState + " driverVehicleState:" + driverVehicleState
                    + " driveLicenseExpireDatePrompt:" + driveLicenseExpireDatePrompt
                    + " driveLicenseExpireDate:" + driveLicenseExpireDate + " driverInfoState:" + driverInfoState;
        }
    }

}
