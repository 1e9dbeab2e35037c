package com.ixridor.mobile.contracts.tracking;

public final class OrderContract {
    private OrderContract() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code Order}
     */
    public static final class Order extends
            com.google.protobuf.GeneratedMessageLite<
                    Order, Order.Builder> implements
            OrderOrBuilder {
        private Order() {
            orderId_ = "";
            currency_ = "";
            orderStatus_ = "";
            email_ = "";
            firstName_ = "";
            lastName_ = "";
            address1_ = "";
            address2_ = "";
            phone_ = "";
            zip_ = "";
            country_ = "";
            ageGroup_ = "";
            gender_ = "";
            customVariables_ = emptyProtobufList();
            systemVariables_ = emptyProtobufList();
            numericSystemVariables_ = emptyProtobufList();
        }

        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int ORDER_ID_FIELD_NUMBER = 1;
        private java.lang.String orderId_;

        /**
         * <pre>
         * order id
         * </pre>
         * <p>
         * <code>optional string order_id = 1;</code>
         */
        @java.lang.Override
        public boolean hasOrderId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <pre>
         * order id
         * </pre>
         * <p>
         * <code>optional string order_id = 1;</code>
         */
        @java.lang.Override
        public java.lang.String getOrderId() {
            return orderId_;
        }

        /**
         * <pre>
         * order id
         * </pre>
         * <p>
         * <code>optional string order_id = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getOrderIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
        }

        /**
         * <pre>
         * order id
         * </pre>
         * <p>
         * <code>optional string order_id = 1;</code>
         */
        private void setOrderId(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            orderId_ = value;
        }

        /**
         * <pre>
         * order id
         * </pre>
         * <p>
         * <code>optional string order_id = 1;</code>
         */
        private void clearOrderId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            orderId_ = getDefaultInstance().getOrderId();
        }

        /**
         * <pre>
         * order id
         * </pre>
         * <p>
         * <code>optional string order_id = 1;</code>
         */
        private void setOrderIdBytes(
                com.google.protobuf.ByteString value) {
            orderId_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int SALE_FIELD_NUMBER = 2;
        private double sale_;

        /**
         * <pre>
         * sale amount
         * </pre>
         * <p>
         * <code>optional double sale = 2;</code>
         */
        @java.lang.Override
        public boolean hasSale() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <pre>
         * sale amount
         * </pre>
         * <p>
         * <code>optional double sale = 2;</code>
         */
        @java.lang.Override
        public double getSale() {
            return sale_;
        }

        /**
         * <pre>
         * sale amount
         * </pre>
         * <p>
         * <code>optional double sale = 2;</code>
         */
        private void setSale(double value) {
            bitField0_ |= 0x00000002;
            sale_ = value;
        }

        /**
         * <pre>
         * sale amount
         * </pre>
         * <p>
         * <code>optional double sale = 2;</code>
         */
        private void clearSale() {
            bitField0_ = (bitField0_ & ~0x00000002);
            sale_ = 0D;
        }

        public static final int CURRENCY_FIELD_NUMBER = 3;
        private java.lang.String currency_;

        /**
         * <pre>
         * currency
         * </pre>
         * <p>
         * <code>optional string currency = 3;</code>
         */
        @java.lang.Override
        public boolean hasCurrency() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * <pre>
         * currency
         * </pre>
         * <p>
         * <code>optional string currency = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getCurrency() {
            return currency_;
        }

        /**
         * <pre>
         * currency
         * </pre>
         * <p>
         * <code>optional string currency = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCurrencyBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(currency_);
        }

        /**
         * <pre>
         * currency
         * </pre>
         * <p>
         * <code>optional string currency = 3;</code>
         */
        private void setCurrency(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            currency_ = value;
        }

        /**
         * <pre>
         * currency
         * </pre>
         * <p>
         * <code>optional string currency = 3;</code>
         */
        private void clearCurrency() {
            bitField0_ = (bitField0_ & ~0x00000004);
            currency_ = getDefaultInstance().getCurrency();
        }

        /**
         * <pre>
         * currency
         * </pre>
         * <p>
         * <code>optional string currency = 3;</code>
         */
        private void setCurrencyBytes(
                com.google.protobuf.ByteString value) {
            currency_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static final int ORDER_STATUS_FIELD_NUMBER = 4;
        private java.lang.String orderStatus_;

        /**
         * <pre>
         * status of order
         * </pre>
         * <p>
         * <code>optional string order_status = 4;</code>
         */
        @java.lang.Override
        public boolean hasOrderStatus() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * <pre>
         * status of order
         * </pre>
         * <p>
         * <code>optional string order_status = 4;</code>
         */
        @java.lang.Override
        public java.lang.String getOrderStatus() {
            return orderStatus_;
        }

        /**
         * <pre>
         * status of order
         * </pre>
         * <p>
         * <code>optional string order_status = 4;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getOrderStatusBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(orderStatus_);
        }

        /**
         * <pre>
         * status of order
         * </pre>
         * <p>
         * <code>optional string order_status = 4;</code>
         */
        private void setOrderStatus(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            orderStatus_ = value;
        }

        /**
         * <pre>
         * status of order
         * </pre>
         * <p>
         * <code>optional string order_status = 4;</code>
         */
        private void clearOrderStatus() {
            bitField0_ = (bitField0_ & ~0x00000008);
            orderStatus_ = getDefaultInstance().getOrderStatus();
        }

        /**
         * <pre>
         * status of order
         * </pre>
         * <p>
         * <code>optional string order_status = 4;</code>
         */
        private void setOrderStatusBytes(
                com.google.protobuf.ByteString value) {
            orderStatus_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        public static final int EMAIL_FIELD_NUMBER = 5;
        private java.lang.String email_;

        /**
         * <pre>
         * email
         * </pre>
         * <p>
         * <code>optional string email = 5;</code>
         */
        @java.lang.Override
        public boolean hasEmail() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        /**
         * <pre>
         * email
         * </pre>
         * <p>
         * <code>optional string email = 5;</code>
         */
        @java.lang.Override
        public java.lang.String getEmail() {
            return email_;
        }

        /**
         * <pre>
         * email
         * </pre>
         * <p>
         * <code>optional string email = 5;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getEmailBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(email_);
        }

        /**
         * <pre>
         * email
         * </pre>
         * <p>
         * <code>optional string email = 5;</code>
         */
        private void setEmail(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            email_ = value;
        }

        /**
         * <pre>
         * email
         * </pre>
         * <p>
         * <code>optional string email = 5;</code>
         */
        private void clearEmail() {
            bitField0_ = (bitField0_ & ~0x00000010);
            email_ = getDefaultInstance().getEmail();
        }

        /**
         * <pre>
         * email
         * </pre>
         * <p>
         * <code>optional string email = 5;</code>
         */
        private void setEmailBytes(
                com.google.protobuf.ByteString value) {
            email_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }

        public static final int FIRST_NAME_FIELD_NUMBER = 6;
        private java.lang.String firstName_;

        /**
         * <pre>
         * first name of shopper
         * </pre>
         * <p>
         * <code>optional string first_name = 6;</code>
         */
        @java.lang.Override
        public boolean hasFirstName() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        /**
         * <pre>
         * first name of shopper
         * </pre>
         * <p>
         * <code>optional string first_name = 6;</code>
         */
        @java.lang.Override
        public java.lang.String getFirstName() {
            return firstName_;
        }

        /**
         * <pre>
         * first name of shopper
         * </pre>
         * <p>
         * <code>optional string first_name = 6;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getFirstNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(firstName_);
        }

        /**
         * <pre>
         * first name of shopper
         * </pre>
         * <p>
         * <code>optional string first_name = 6;</code>
         */
        private void setFirstName(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000020;
            firstName_ = value;
        }

        /**
         * <pre>
         * first name of shopper
         * </pre>
         * <p>
         * <code>optional string first_name = 6;</code>
         */
        private void clearFirstName() {
            bitField0_ = (bitField0_ & ~0x00000020);
            firstName_ = getDefaultInstance().getFirstName();
        }

        /**
         * <pre>
         * first name of shopper
         * </pre>
         * <p>
         * <code>optional string first_name = 6;</code>
         */
        private void setFirstNameBytes(
                com.google.protobuf.ByteString value) {
            firstName_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        public static final int LAST_NAME_FIELD_NUMBER = 7;
        private java.lang.String lastName_;

        /**
         * <pre>
         * last name of shopper
         * </pre>
         * <p>
         * <code>optional string last_name = 7;</code>
         */
        @java.lang.Override
        public boolean hasLastName() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        /**
         * <pre>
         * last name of shopper
         * </pre>
         * <p>
         * <code>optional string last_name = 7;</code>
         */
        @java.lang.Override
        public java.lang.String getLastName() {
            return lastName_;
        }

        /**
         * <pre>
         * last name of shopper
         * </pre>
         * <p>
         * <code>optional string last_name = 7;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLastNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(lastName_);
        }

        /**
         * <pre>
         * last name of shopper
         * </pre>
         * <p>
         * <code>optional string last_name = 7;</code>
         */
        private void setLastName(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000040;
            lastName_ = value;
        }

        /**
         * <pre>
         * last name of shopper
         * </pre>
         * <p>
         * <code>optional string last_name = 7;</code>
         */
        private void clearLastName() {
            bitField0_ = (bitField0_ & ~0x00000040);
            lastName_ = getDefaultInstance().getLastName();
        }

        /**
         * <pre>
         * last name of shopper
         * </pre>
         * <p>
         * <code>optional string last_name = 7;</code>
         */
        private void setLastNameBytes(
                com.google.protobuf.ByteString value) {
            lastName_ = value.toStringUtf8();
            bitField0_ |= 0x00000040;
        }

        public static final int ADDRESS1_FIELD_NUMBER = 8;
        private java.lang.String address1_;

        /**
         * <pre>
         * first address line
         * </pre>
         * <p>
         * <code>optional string address1 = 8;</code>
         */
        @java.lang.Override
        public boolean hasAddress1() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        /**
         * <pre>
         * first address line
         * </pre>
         * <p>
         * <code>optional string address1 = 8;</code>
         */
        @java.lang.Override
        public java.lang.String getAddress1() {
            return address1_;
        }

        /**
         * <pre>
         * first address line
         * </pre>
         * <p>
         * <code>optional string address1 = 8;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAddress1Bytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(address1_);
        }

        /**
         * <pre>
         * first address line
         * </pre>
         * <p>
         * <code>optional string address1 = 8;</code>
         */
        private void setAddress1(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000080;
            address1_ = value;
        }

        /**
         * <pre>
         * first address line
         * </pre>
         * <p>
         * <code>optional string address1 = 8;</code>
         */
        private void clearAddress1() {
            bitField0_ = (bitField0_ & ~0x00000080);
            address1_ = getDefaultInstance().getAddress1();
        }

        /**
         * <pre>
         * first address line
         * </pre>
         * <p>
         * <code>optional string address1 = 8;</code>
         */
        private void setAddress1Bytes(
                com.google.protobuf.ByteString value) {
            address1_ = value.toStringUtf8();
            bitField0_ |= 0x00000080;
        }

        public static final int ADDRESS2_FIELD_NUMBER = 9;
        private java.lang.String address2_;

        /**
         * <pre>
         * second address line
         * </pre>
         * <p>
         * <code>optional string address2 = 9;</code>
         */
        @java.lang.Override
        public boolean hasAddress2() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        /**
         * <pre>
         * second address line
         * </pre>
         * <p>
         * <code>optional string address2 = 9;</code>
         */
        @java.lang.Override
        public java.lang.String getAddress2() {
            return address2_;
        }

        /**
         * <pre>
         * second address line
         * </pre>
         * <p>
         * <code>optional string address2 = 9;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAddress2Bytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(address2_);
        }

        /**
         * <pre>
         * second address line
         * </pre>
         * <p>
         * <code>optional string address2 = 9;</code>
         */
        private void setAddress2(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000100;
            address2_ = value;
        }

        /**
         * <pre>
         * second address line
         * </pre>
         * <p>
         * <code>optional string address2 = 9;</code>
         */
        private void clearAddress2() {
            bitField0_ = (bitField0_ & ~0x00000100);
            address2_ = getDefaultInstance().getAddress2();
        }

        /**
         * <pre>
         * second address line
         * </pre>
         * <p>
         * <code>optional string address2 = 9;</code>
         */
        private void setAddress2Bytes(
                com.google.protobuf.ByteString value) {
            address2_ = value.toStringUtf8();
            bitField0_ |= 0x00000100;
        }

        public static final int PHONE_FIELD_NUMBER = 10;
        private java.lang.String phone_;

        /**
         * <pre>
         * phone number
         * </pre>
         * <p>
         * <code>optional string phone = 10;</code>
         */
        @java.lang.Override
        public boolean hasPhone() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        /**
         * <pre>
         * phone number
         * </pre>
         * <p>
         * <code>optional string phone = 10;</code>
         */
        @java.lang.Override
        public java.lang.String getPhone() {
            return phone_;
        }

        /**
         * <pre>
         * phone number
         * </pre>
         * <p>
         * <code>optional string phone = 10;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPhoneBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(phone_);
        }

        /**
         * <pre>
         * phone number
         * </pre>
         * <p>
         * <code>optional string phone = 10;</code>
         */
        private void setPhone(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000200;
            phone_ = value;
        }

        /**
         * <pre>
         * phone number
         * </pre>
         * <p>
         * <code>optional string phone = 10;</code>
         */
        private void clearPhone() {
            bitField0_ = (bitField0_ & ~0x00000200);
            phone_ = getDefaultInstance().getPhone();
        }

        /**
         * <pre>
         * phone number
         * </pre>
         * <p>
         * <code>optional string phone = 10;</code>
         */
        private void setPhoneBytes(
                com.google.protobuf.ByteString value) {
            phone_ = value.toStringUtf8();
            bitField0_ |= 0x00000200;
        }

        public static final int ZIP_FIELD_NUMBER = 11;
        private java.lang.String zip_;

        /**
         * <pre>
         * zip code
         * </pre>
         * <p>
         * <code>optional string zip = 11;</code>
         */
        @java.lang.Override
        public boolean hasZip() {
            return ((bitField0_ & 0x00000400) != 0);
        }

        /**
         * <pre>
         * zip code
         * </pre>
         * <p>
         * <code>optional string zip = 11;</code>
         */
        @java.lang.Override
        public java.lang.String getZip() {
            return zip_;
        }

        /**
         * <pre>
         * zip code
         * </pre>
         * <p>
         * <code>optional string zip = 11;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getZipBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(zip_);
        }

        /**
         * <pre>
         * zip code
         * </pre>
         * <p>
         * <code>optional string zip = 11;</code>
         */
        private void setZip(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000400;
            zip_ = value;
        }

        /**
         * <pre>
         * zip code
         * </pre>
         * <p>
         * <code>optional string zip = 11;</code>
         */
        private void clearZip() {
            bitField0_ = (bitField0_ & ~0x00000400);
            zip_ = getDefaultInstance().getZip();
        }

        /**
         * <pre>
         * zip code
         * </pre>
         * <p>
         * <code>optional string zip = 11;</code>
         */
        private void setZipBytes(
                com.google.protobuf.ByteString value) {
            zip_ = value.toStringUtf8();
            bitField0_ |= 0x00000400;
        }

        public static final int COUNTRY_FIELD_NUMBER = 12;
        private java.lang.String country_;

        /**
         * <pre>
         * country
         * </pre>
         * <p>
         * <code>optional string country = 12;</code>
         */
        @java.lang.Override
        public boolean hasCountry() {
            return ((bitField0_ & 0x00000800) != 0);
        }

        /**
         * <pre>
         * country
         * </pre>
         * <p>
         * <code>optional string country = 12;</code>
         */
        @java.lang.Override
        public java.lang.String getCountry() {
            return country_;
        }

        /**
         * <pre>
         * country
         * </pre>
         * <p>
         * <code>optional string country = 12;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCountryBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(country_);
        }

        /**
         * <pre>
         * country
         * </pre>
         * <p>
         * <code>optional string country = 12;</code>
         */
        private void setCountry(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000800;
            country_ = value;
        }

        /**
         * <pre>
         * country
         * </pre>
         * <p>
         * <code>optional string country = 12;</code>
         */
        private void clearCountry() {
            bitField0_ = (bitField0_ & ~0x00000800);
            country_ = getDefaultInstance().getCountry();
        }

        /**
         * <pre>
         * country
         * </pre>
         * <p>
         * <code>optional string country = 12;</code>
         */
        private void setCountryBytes(
                com.google.protobuf.ByteString value) {
            country_ = value.toStringUtf8();
            bitField0_ |= 0x00000800;
        }

        public static final int AGE_GROUP_FIELD_NUMBER = 13;
        private java.lang.String ageGroup_;

        /**
         * <pre>
         * age group
         * </pre>
         * <p>
         * <code>optional string age_group = 13;</code>
         */
        @java.lang.Override
        public boolean hasAgeGroup() {
            return ((bitField0_ & 0x00001000) != 0);
        }

        /**
         * <pre>
         * age group
         * </pre>
         * <p>
         * <code>optional string age_group = 13;</code>
         */
        @java.lang.Override
        public java.lang.String getAgeGroup() {
            return ageGroup_;
        }

        /**
         * <pre>
         * age group
         * </pre>
         * <p>
         * <code>optional string age_group = 13;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAgeGroupBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(ageGroup_);
        }

        /**
         * <pre>
         * age group
         * </pre>
         * <p>
         * <code>optional string age_group = 13;</code>
         */
        private void setAgeGroup(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00001000;
            ageGroup_ = value;
        }

        /**
         * <pre>
         * age group
         * </pre>
         * <p>
         * <code>optional string age_group = 13;</code>
         */
        private void clearAgeGroup() {
            bitField0_ = (bitField0_ & ~0x00001000);
            ageGroup_ = getDefaultInstance().getAgeGroup();
        }

        /**
         * <pre>
         * age group
         * </pre>
         * <p>
         * <code>optional string age_group = 13;</code>
         */
        private void setAgeGroupBytes(
                com.google.protobuf.ByteString value) {
            ageGroup_ = value.toStringUtf8();
            bitField0_ |= 0x00001000;
        }

        public static final int GENDER_FIELD_NUMBER = 14;
        private java.lang.String gender_;

        /**
         * <pre>
         * gender
         * </pre>
         * <p>
         * <code>optional string gender = 14;</code>
         */
        @java.lang.Override
        public boolean hasGender() {
            return ((bitField0_ & 0x00002000) != 0);
        }

        /**
         * <pre>
         * gender
         * </pre>
         * <p>
         * <code>optional string gender = 14;</code>
         */
        @java.lang.Override
        public java.lang.String getGender() {
            return gender_;
        }

        /**
         * <pre>
         * gender
         * </pre>
         * <p>
         * <code>optional string gender = 14;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getGenderBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(gender_);
        }

        /**
         * <pre>
         * gender
         * </pre>
         * <p>
         * <code>optional string gender = 14;</code>
         */
        private void setGender(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00002000;
            gender_ = value;
        }

        /**
         * <pre>
         * gender
         * </pre>
         * <p>
         * <code>optional string gender = 14;</code>
         */
        private void clearGender() {
            bitField0_ = (bitField0_ & ~0x00002000);
            gender_ = getDefaultInstance().getGender();
        }

        /**
         * <pre>
         * gender
         * </pre>
         * <p>
         * <code>optional string gender = 14;</code>
         */
        private void setGenderBytes(
                com.google.protobuf.ByteString value) {
            gender_ = value.toStringUtf8();
            bitField0_ |= 0x00002000;
        }

        public static final int CUSTOM_VARIABLES_FIELD_NUMBER = 15;
        private com.google.protobuf.Internal.ProtobufList<KeyValueInt32String> customVariables_;

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        @java.lang.Override
        public java.util.List<KeyValueInt32String> getCustomVariablesList() {
            return customVariables_;
        }

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        public java.util.List<? extends KeyValueInt32StringOrBuilder>
        getCustomVariablesOrBuilderList() {
            return customVariables_;
        }

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        @java.lang.Override
        public int getCustomVariablesCount() {
            return customVariables_.size();
        }

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        @java.lang.Override
        public KeyValueInt32String getCustomVariables(int index) {
            return customVariables_.get(index);
        }

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        public KeyValueInt32StringOrBuilder getCustomVariablesOrBuilder(
                int index) {
            return customVariables_.get(index);
        }

        private void ensureCustomVariablesIsMutable() {
            com.google.protobuf.Internal.ProtobufList<KeyValueInt32String> tmp = customVariables_;
            if (!tmp.isModifiable()) {
                customVariables_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        private void setCustomVariables(
                int index, KeyValueInt32String value) {
            value.getClass();
            ensureCustomVariablesIsMutable();
            customVariables_.set(index, value);
        }

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        private void addCustomVariables(KeyValueInt32String value) {
            value.getClass();
            ensureCustomVariablesIsMutable();
            customVariables_.add(value);
        }

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        private void addCustomVariables(
                int index, KeyValueInt32String value) {
            value.getClass();
            ensureCustomVariablesIsMutable();
            customVariables_.add(index, value);
        }

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        private void addAllCustomVariables(
                java.lang.Iterable<? extends KeyValueInt32String> values) {
            ensureCustomVariablesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, customVariables_);
        }

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        private void clearCustomVariables() {
            customVariables_ = emptyProtobufList();
        }

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        private void removeCustomVariables(int index) {
            ensureCustomVariablesIsMutable();
            customVariables_.remove(index);
        }

        public static final int SYSTEM_VARIABLES_FIELD_NUMBER = 16;
        private com.google.protobuf.Internal.ProtobufList<KeyValueInt32String> systemVariables_;

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        @java.lang.Override
        public java.util.List<KeyValueInt32String> getSystemVariablesList() {
            return systemVariables_;
        }

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        public java.util.List<? extends KeyValueInt32StringOrBuilder>
        getSystemVariablesOrBuilderList() {
            return systemVariables_;
        }

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        @java.lang.Override
        public int getSystemVariablesCount() {
            return systemVariables_.size();
        }

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        @java.lang.Override
        public KeyValueInt32String getSystemVariables(int index) {
            return systemVariables_.get(index);
        }

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        public KeyValueInt32StringOrBuilder getSystemVariablesOrBuilder(
                int index) {
            return systemVariables_.get(index);
        }

        private void ensureSystemVariablesIsMutable() {
            com.google.protobuf.Internal.ProtobufList<KeyValueInt32String> tmp = systemVariables_;
            if (!tmp.isModifiable()) {
                systemVariables_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        private void setSystemVariables(
                int index, KeyValueInt32String value) {
            value.getClass();
            ensureSystemVariablesIsMutable();
            systemVariables_.set(index, value);
        }

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        private void addSystemVariables(KeyValueInt32String value) {
            value.getClass();
            ensureSystemVariablesIsMutable();
            systemVariables_.add(value);
        }

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        private void addSystemVariables(
                int index, KeyValueInt32String value) {
            value.getClass();
            ensureSystemVariablesIsMutable();
            systemVariables_.add(index, value);
        }

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        private void addAllSystemVariables(
                java.lang.Iterable<? extends KeyValueInt32String> values) {
            ensureSystemVariablesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, systemVariables_);
        }

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        private void clearSystemVariables() {
            systemVariables_ = emptyProtobufList();
        }

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        private void removeSystemVariables(int index) {
            ensureSystemVariablesIsMutable();
            systemVariables_.remove(index);
        }

        public static final int NUMERIC_SYSTEM_VARIABLES_FIELD_NUMBER = 17;
        private com.google.protobuf.Internal.ProtobufList<KeyValueInt32Double> numericSystemVariables_;

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        @java.lang.Override
        public java.util.List<KeyValueInt32Double> getNumericSystemVariablesList() {
            return numericSystemVariables_;
        }

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        public java.util.List<? extends KeyValueInt32DoubleOrBuilder>
        getNumericSystemVariablesOrBuilderList() {
            return numericSystemVariables_;
        }

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        @java.lang.Override
        public int getNumericSystemVariablesCount() {
            return numericSystemVariables_.size();
        }

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        @java.lang.Override
        public KeyValueInt32Double getNumericSystemVariables(int index) {
            return numericSystemVariables_.get(index);
        }

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        public KeyValueInt32DoubleOrBuilder getNumericSystemVariablesOrBuilder(
                int index) {
            return numericSystemVariables_.get(index);
        }

        private void ensureNumericSystemVariablesIsMutable() {
            com.google.protobuf.Internal.ProtobufList<KeyValueInt32Double> tmp = numericSystemVariables_;
            if (!tmp.isModifiable()) {
                numericSystemVariables_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        private void setNumericSystemVariables(
                int index, KeyValueInt32Double value) {
            value.getClass();
            ensureNumericSystemVariablesIsMutable();
            numericSystemVariables_.set(index, value);
        }

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        private void addNumericSystemVariables(KeyValueInt32Double value) {
            value.getClass();
            ensureNumericSystemVariablesIsMutable();
            numericSystemVariables_.add(value);
        }

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        private void addNumericSystemVariables(
                int index, KeyValueInt32Double value) {
            value.getClass();
            ensureNumericSystemVariablesIsMutable();
            numericSystemVariables_.add(index, value);
        }

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        private void addAllNumericSystemVariables(
                java.lang.Iterable<? extends KeyValueInt32Double> values) {
            ensureNumericSystemVariablesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, numericSystemVariables_);
        }

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        private void clearNumericSystemVariables() {
            numericSystemVariables_ = emptyProtobufList();
        }

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        private void removeNumericSystemVariables(int index) {
            ensureNumericSystemVariablesIsMutable();
            numericSystemVariables_.remove(index);
        }

        public static final int BASKET_SIZE_FIELD_NUMBER = 18;
        private int basketSize_;

        /**
         * <pre>
         * basket size
         * </pre>
         * <p>
         * <code>optional int32 basket_size = 18;</code>
         */
        @java.lang.Override
        public boolean hasBasketSize() {
            return ((bitField0_ & 0x00004000) != 0);
        }

        /**
         * <pre>
         * basket size
         * </pre>
         * <p>
         * <code>optional int32 basket_size = 18;</code>
         */
        @java.lang.Override
        public int getBasketSize() {
            return basketSize_;
        }

        /**
         * <pre>
         * basket size
         * </pre>
         * <p>
         * <code>optional int32 basket_size = 18;</code>
         */
        private void setBasketSize(int value) {
            bitField0_ |= 0x00004000;
            basketSize_ = value;
        }

        /**
         * <pre>
         * basket size
         * </pre>
         * <p>
         * <code>optional int32 basket_size = 18;</code>
         */
        private void clearBasketSize() {
            bitField0_ = (bitField0_ & ~0x00004000);
            basketSize_ = 0;
        }

        public static Order parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Order parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Order parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Order parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Order parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Order parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Order parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Order parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Order parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Order parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Order parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Order parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Order prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code Order}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Order, Builder> implements
                OrderOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * order id
             * </pre>
             * <p>
             * <code>optional string order_id = 1;</code>
             */
            @java.lang.Override
            public boolean hasOrderId() {
                return instance.hasOrderId();
            }

            /**
             * <pre>
             * order id
             * </pre>
             * <p>
             * <code>optional string order_id = 1;</code>
             */
            @java.lang.Override
            public java.lang.String getOrderId() {
                return instance.getOrderId();
            }

            /**
             * <pre>
             * order id
             * </pre>
             * <p>
             * <code>optional string order_id = 1;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getOrderIdBytes() {
                return instance.getOrderIdBytes();
            }

            /**
             * <pre>
             * order id
             * </pre>
             * <p>
             * <code>optional string order_id = 1;</code>
             */
            public Builder setOrderId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOrderId(value);
                return this;
            }

            /**
             * <pre>
             * order id
             * </pre>
             * <p>
             * <code>optional string order_id = 1;</code>
             */
            public Builder clearOrderId() {
                copyOnWrite();
                instance.clearOrderId();
                return this;
            }

            /**
             * <pre>
             * order id
             * </pre>
             * <p>
             * <code>optional string order_id = 1;</code>
             */
            public Builder setOrderIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOrderIdBytes(value);
                return this;
            }


            /**
             * <pre>
             * sale amount
             * </pre>
             * <p>
             * <code>optional double sale = 2;</code>
             */
            @java.lang.Override
            public boolean hasSale() {
                return instance.hasSale();
            }

            /**
             * <pre>
             * sale amount
             * </pre>
             * <p>
             * <code>optional double sale = 2;</code>
             */
            @java.lang.Override
            public double getSale() {
                return instance.getSale();
            }

            /**
             * <pre>
             * sale amount
             * </pre>
             * <p>
             * <code>optional double sale = 2;</code>
             */
            public Builder setSale(double value) {
                copyOnWrite();
                instance.setSale(value);
                return this;
            }

            /**
             * <pre>
             * sale amount
             * </pre>
             * <p>
             * <code>optional double sale = 2;</code>
             */
            public Builder clearSale() {
                copyOnWrite();
                instance.clearSale();
                return this;
            }


            /**
             * <pre>
             * currency
             * </pre>
             * <p>
             * <code>optional string currency = 3;</code>
             */
            @java.lang.Override
            public boolean hasCurrency() {
                return instance.hasCurrency();
            }

            /**
             * <pre>
             * currency
             * </pre>
             * <p>
             * <code>optional string currency = 3;</code>
             */
            @java.lang.Override
            public java.lang.String getCurrency() {
                return instance.getCurrency();
            }

            /**
             * <pre>
             * currency
             * </pre>
             * <p>
             * <code>optional string currency = 3;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getCurrencyBytes() {
                return instance.getCurrencyBytes();
            }

            /**
             * <pre>
             * currency
             * </pre>
             * <p>
             * <code>optional string currency = 3;</code>
             */
            public Builder setCurrency(
                    java.lang.String value) {
                copyOnWrite();
                instance.setCurrency(value);
                return this;
            }

            /**
             * <pre>
             * currency
             * </pre>
             * <p>
             * <code>optional string currency = 3;</code>
             */
            public Builder clearCurrency() {
                copyOnWrite();
                instance.clearCurrency();
                return this;
            }

            /**
             * <pre>
             * currency
             * </pre>
             * <p>
             * <code>optional string currency = 3;</code>
             */
            public Builder setCurrencyBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCurrencyBytes(value);
                return this;
            }


            /**
             * <pre>
             * status of order
             * </pre>
             * <p>
             * <code>optional string order_status = 4;</code>
             */
            @java.lang.Override
            public boolean hasOrderStatus() {
                return instance.hasOrderStatus();
            }

            /**
             * <pre>
             * status of order
             * </pre>
             * <p>
             * <code>optional string order_status = 4;</code>
             */
            @java.lang.Override
            public java.lang.String getOrderStatus() {
                return instance.getOrderStatus();
            }

            /**
             * <pre>
             * status of order
             * </pre>
             * <p>
             * <code>optional string order_status = 4;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getOrderStatusBytes() {
                return instance.getOrderStatusBytes();
            }

            /**
             * <pre>
             * status of order
             * </pre>
             * <p>
             * <code>optional string order_status = 4;</code>
             */
            public Builder setOrderStatus(
                    java.lang.String value) {
                copyOnWrite();
                instance.setOrderStatus(value);
                return this;
            }

            /**
             * <pre>
             * status of order
             * </pre>
             * <p>
             * <code>optional string order_status = 4;</code>
             */
            public Builder clearOrderStatus() {
                copyOnWrite();
                instance.clearOrderStatus();
                return this;
            }

            /**
             * <pre>
             * status of order
             * </pre>
             * <p>
             * <code>optional string order_status = 4;</code>
             */
            public Builder setOrderStatusBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setOrderStatusBytes(value);
                return this;
            }


            /**
             * <pre>
             * email
             * </pre>
             * <p>
             * <code>optional string email = 5;</code>
             */
            @java.lang.Override
            public boolean hasEmail() {
                return instance.hasEmail();
            }

            /**
             * <pre>
             * email
             * </pre>
             * <p>
             * <code>optional string email = 5;</code>
             */
            @java.lang.Override
            public java.lang.String getEmail() {
                return instance.getEmail();
            }

            /**
             * <pre>
             * email
             * </pre>
             * <p>
             * <code>optional string email = 5;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getEmailBytes() {
                return instance.getEmailBytes();
            }

            /**
             * <pre>
             * email
             * </pre>
             * <p>
             * <code>optional string email = 5;</code>
             */
            public Builder setEmail(
                    java.lang.String value) {
                copyOnWrite();
                instance.setEmail(value);
                return this;
            }

            /**
             * <pre>
             * email
             * </pre>
             * <p>
             * <code>optional string email = 5;</code>
             */
            public Builder clearEmail() {
                copyOnWrite();
                instance.clearEmail();
                return this;
            }

            /**
             * <pre>
             * email
             * </pre>
             * <p>
             * <code>optional string email = 5;</code>
             */
            public Builder setEmailBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setEmailBytes(value);
                return this;
            }


            /**
             * <pre>
             * first name of shopper
             * </pre>
             * <p>
             * <code>optional string first_name = 6;</code>
             */
            @java.lang.Override
            public boolean hasFirstName() {
                return instance.hasFirstName();
            }

            /**
             * <pre>
             * first name of shopper
             * </pre>
             * <p>
             * <code>optional string first_name = 6;</code>
             */
            @java.lang.Override
            public java.lang.String getFirstName() {
                return instance.getFirstName();
            }

            /**
             * <pre>
             * first name of shopper
             * </pre>
             * <p>
             * <code>optional string first_name = 6;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getFirstNameBytes() {
                return instance.getFirstNameBytes();
            }

            /**
             * <pre>
             * first name of shopper
             * </pre>
             * <p>
             * <code>optional string first_name = 6;</code>
             */
            public Builder setFirstName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setFirstName(value);
                return this;
            }

            /**
             * <pre>
             * first name of shopper
             * </pre>
             * <p>
             * <code>optional string first_name = 6;</code>
             */
            public Builder clearFirstName() {
                copyOnWrite();
                instance.clearFirstName();
                return this;
            }

            /**
             * <pre>
             * first name of shopper
             * </pre>
             * <p>
             * <code>optional string first_name = 6;</code>
             */
            public Builder setFirstNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFirstNameBytes(value);
                return this;
            }


            /**
             * <pre>
             * last name of shopper
             * </pre>
             * <p>
             * <code>optional string last_name = 7;</code>
             */
            @java.lang.Override
            public boolean hasLastName() {
                return instance.hasLastName();
            }

            /**
             * <pre>
             * last name of shopper
             * </pre>
             * <p>
             * <code>optional string last_name = 7;</code>
             */
            @java.lang.Override
            public java.lang.String getLastName() {
                return instance.getLastName();
            }

            /**
             * <pre>
             * last name of shopper
             * </pre>
             * <p>
             * <code>optional string last_name = 7;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getLastNameBytes() {
                return instance.getLastNameBytes();
            }

            /**
             * <pre>
             * last name of shopper
             * </pre>
             * <p>
             * <code>optional string last_name = 7;</code>
             */
            public Builder setLastName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setLastName(value);
                return this;
            }

            /**
             * <pre>
             * last name of shopper
             * </pre>
             * <p>
             * <code>optional string last_name = 7;</code>
             */
            public Builder clearLastName() {
                copyOnWrite();
                instance.clearLastName();
                return this;
            }

            /**
             * <pre>
             * last name of shopper
             * </pre>
             * <p>
             * <code>optional string last_name = 7;</code>
             */
            public Builder setLastNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setLastNameBytes(value);
                return this;
            }


            /**
             * <pre>
             * first address line
             * </pre>
             * <p>
             * <code>optional string address1 = 8;</code>
             */
            @java.lang.Override
            public boolean hasAddress1() {
                return instance.hasAddress1();
            }

            /**
             * <pre>
             * first address line
             * </pre>
             * <p>
             * <code>optional string address1 = 8;</code>
             */
            @java.lang.Override
            public java.lang.String getAddress1() {
                return instance.getAddress1();
            }

            /**
             * <pre>
             * first address line
             * </pre>
             * <p>
             * <code>optional string address1 = 8;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getAddress1Bytes() {
                return instance.getAddress1Bytes();
            }

            /**
             * <pre>
             * first address line
             * </pre>
             * <p>
             * <code>optional string address1 = 8;</code>
             */
            public Builder setAddress1(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAddress1(value);
                return this;
            }

            /**
             * <pre>
             * first address line
             * </pre>
             * <p>
             * <code>optional string address1 = 8;</code>
             */
            public Builder clearAddress1() {
                copyOnWrite();
                instance.clearAddress1();
                return this;
            }

            /**
             * <pre>
             * first address line
             * </pre>
             * <p>
             * <code>optional string address1 = 8;</code>
             */
            public Builder setAddress1Bytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAddress1Bytes(value);
                return this;
            }


            /**
             * <pre>
             * second address line
             * </pre>
             * <p>
             * <code>optional string address2 = 9;</code>
             */
            @java.lang.Override
            public boolean hasAddress2() {
                return instance.hasAddress2();
            }

            /**
             * <pre>
             * second address line
             * </pre>
             * <p>
             * <code>optional string address2 = 9;</code>
             */
            @java.lang.Override
            public java.lang.String getAddress2() {
                return instance.getAddress2();
            }

            /**
             * <pre>
             * second address line
             * </pre>
             * <p>
             * <code>optional string address2 = 9;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getAddress2Bytes() {
                return instance.getAddress2Bytes();
            }

            /**
             * <pre>
             * second address line
             * </pre>
             * <p>
             * <code>optional string address2 = 9;</code>
             */
            public Builder setAddress2(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAddress2(value);
                return this;
            }

            /**
             * <pre>
             * second address line
             * </pre>
             * <p>
             * <code>optional string address2 = 9;</code>
             */
            public Builder clearAddress2() {
                copyOnWrite();
                instance.clearAddress2();
                return this;
            }

            /**
             * <pre>
             * second address line
             * </pre>
             * <p>
             * <code>optional string address2 = 9;</code>
             */
            public Builder setAddress2Bytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAddress2Bytes(value);
                return this;
            }


            /**
             * <pre>
             * phone number
             * </pre>
             * <p>
             * <code>optional string phone = 10;</code>
             */
            @java.lang.Override
            public boolean hasPhone() {
                return instance.hasPhone();
            }

            /**
             * <pre>
             * phone number
             * </pre>
             * <p>
             * <code>optional string phone = 10;</code>
             */
            @java.lang.Override
            public java.lang.String getPhone() {
                return instance.getPhone();
            }

            /**
             * <pre>
             * phone number
             * </pre>
             * <p>
             * <code>optional string phone = 10;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getPhoneBytes() {
                return instance.getPhoneBytes();
            }

            /**
             * <pre>
             * phone number
             * </pre>
             * <p>
             * <code>optional string phone = 10;</code>
             */
            public Builder setPhone(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPhone(value);
                return this;
            }

            /**
             * <pre>
             * phone number
             * </pre>
             * <p>
             * <code>optional string phone = 10;</code>
             */
            public Builder clearPhone() {
                copyOnWrite();
                instance.clearPhone();
                return this;
            }

            /**
             * <pre>
             * phone number
             * </pre>
             * <p>
             * <code>optional string phone = 10;</code>
             */
            public Builder setPhoneBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPhoneBytes(value);
                return this;
            }


            /**
             * <pre>
             * zip code
             * </pre>
             * <p>
             * <code>optional string zip = 11;</code>
             */
            @java.lang.Override
            public boolean hasZip() {
                return instance.hasZip();
            }

            /**
             * <pre>
             * zip code
             * </pre>
             * <p>
             * <code>optional string zip = 11;</code>
             */
            @java.lang.Override
            public java.lang.String getZip() {
                return instance.getZip();
            }

            /**
             * <pre>
             * zip code
             * </pre>
             * <p>
             * <code>optional string zip = 11;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getZipBytes() {
                return instance.getZipBytes();
            }

            /**
             * <pre>
             * zip code
             * </pre>
             * <p>
             * <code>optional string zip = 11;</code>
             */
            public Builder setZip(
                    java.lang.String value) {
                copyOnWrite();
                instance.setZip(value);
                return this;
            }

            /**
             * <pre>
             * zip code
             * </pre>
             * <p>
             * <code>optional string zip = 11;</code>
             */
            public Builder clearZip() {
                copyOnWrite();
                instance.clearZip();
                return this;
            }

            /**
             * <pre>
             * zip code
             * </pre>
             * <p>
             * <code>optional string zip = 11;</code>
             */
            public Builder setZipBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setZipBytes(value);
                return this;
            }


            /**
             * <pre>
             * country
             * </pre>
             * <p>
             * <code>optional string country = 12;</code>
             */
            @java.lang.Override
            public boolean hasCountry() {
                return instance.hasCountry();
            }

            /**
             * <pre>
             * country
             * </pre>
             * <p>
             * <code>optional string country = 12;</code>
             */
            @java.lang.Override
            public java.lang.String getCountry() {
                return instance.getCountry();
            }

            /**
             * <pre>
             * country
             * </pre>
             * <p>
             * <code>optional string country = 12;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getCountryBytes() {
                return instance.getCountryBytes();
            }

            /**
             * <pre>
             * country
             * </pre>
             * <p>
             * <code>optional string country = 12;</code>
             */
            public Builder setCountry(
                    java.lang.String value) {
                copyOnWrite();
                instance.setCountry(value);
                return this;
            }

            /**
             * <pre>
             * country
             * </pre>
             * <p>
             * <code>optional string country = 12;</code>
             */
            public Builder clearCountry() {
                copyOnWrite();
                instance.clearCountry();
                return this;
            }

            /**
             * <pre>
             * country
             * </pre>
             * <p>
             * <code>optional string country = 12;</code>
             */
            public Builder setCountryBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCountryBytes(value);
                return this;
            }


            /**
             * <pre>
             * age group
             * </pre>
             * <p>
             * <code>optional string age_group = 13;</code>
             */
            @java.lang.Override
            public boolean hasAgeGroup() {
                return instance.hasAgeGroup();
            }

            /**
             * <pre>
             * age group
             * </pre>
             * <p>
             * <code>optional string age_group = 13;</code>
             */
            @java.lang.Override
            public java.lang.String getAgeGroup() {
                return instance.getAgeGroup();
            }

            /**
             * <pre>
             * age group
             * </pre>
             * <p>
             * <code>optional string age_group = 13;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getAgeGroupBytes() {
                return instance.getAgeGroupBytes();
            }

            /**
             * <pre>
             * age group
             * </pre>
             * <p>
             * <code>optional string age_group = 13;</code>
             */
            public Builder setAgeGroup(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAgeGroup(value);
                return this;
            }

            /**
             * <pre>
             * age group
             * </pre>
             * <p>
             * <code>optional string age_group = 13;</code>
             */
            public Builder clearAgeGroup() {
                copyOnWrite();
                instance.clearAgeGroup();
                return this;
            }

            /**
             * <pre>
             * age group
             * </pre>
             * <p>
             * <code>optional string age_group = 13;</code>
             */
            public Builder setAgeGroupBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAgeGroupBytes(value);
                return this;
            }


            /**
             * <pre>
             * gender
             * </pre>
             * <p>
             * <code>optional string gender = 14;</code>
             */
            @java.lang.Override
            public boolean hasGender() {
                return instance.hasGender();
            }

            /**
             * <pre>
             * gender
             * </pre>
             * <p>
             * <code>optional string gender = 14;</code>
             */
            @java.lang.Override
            public java.lang.String getGender() {
                return instance.getGender();
            }

            /**
             * <pre>
             * gender
             * </pre>
             * <p>
             * <code>optional string gender = 14;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getGenderBytes() {
                return instance.getGenderBytes();
            }

            /**
             * <pre>
             * gender
             * </pre>
             * <p>
             * <code>optional string gender = 14;</code>
             */
            public Builder setGender(
                    java.lang.String value) {
                copyOnWrite();
                instance.setGender(value);
                return this;
            }

            /**
             * <pre>
             * gender
             * </pre>
             * <p>
             * <code>optional string gender = 14;</code>
             */
            public Builder clearGender() {
                copyOnWrite();
                instance.clearGender();
                return this;
            }

            /**
             * <pre>
             * gender
             * </pre>
             * <p>
             * <code>optional string gender = 14;</code>
             */
            public Builder setGenderBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setGenderBytes(value);
                return this;
            }


            /**
             * <pre>
             * custom variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String custom_variables = 15;</code>
             */
            @java.lang.Override
            public java.util.List<KeyValueInt32String> getCustomVariablesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getCustomVariablesList());
            }

            /**
             * <pre>
             * custom variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String custom_variables = 15;</code>
             */
            @java.lang.Override
            public int getCustomVariablesCount() {
                return instance.getCustomVariablesCount();
            }

            /**
             * <pre>
             * custom variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String custom_variables = 15;</code>
             */
            @java.lang.Override
            public KeyValueInt32String getCustomVariables(int index) {
                return instance.getCustomVariables(index);
            }

            /**
             * <pre>
             * custom variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String custom_variables = 15;</code>
             */
            public Builder setCustomVariables(
                    int index, KeyValueInt32String value) {
                copyOnWrite();
                instance.setCustomVariables(index, value);
                return this;
            }

            /**
             * <pre>
             * custom variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String custom_variables = 15;</code>
             */
            public Builder setCustomVariables(
                    int index, KeyValueInt32String.Builder builderForValue) {
                copyOnWrite();
                instance.setCustomVariables(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * custom variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String custom_variables = 15;</code>
             */
            public Builder addCustomVariables(KeyValueInt32String value) {
                copyOnWrite();
                instance.addCustomVariables(value);
                return this;
            }

            /**
             * <pre>
             * custom variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String custom_variables = 15;</code>
             */
            public Builder addCustomVariables(
                    int index, KeyValueInt32String value) {
                copyOnWrite();
                instance.addCustomVariables(index, value);
                return this;
            }

            /**
             * <pre>
             * custom variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String custom_variables = 15;</code>
             */
            public Builder addCustomVariables(
                    KeyValueInt32String.Builder builderForValue) {
                copyOnWrite();
                instance.addCustomVariables(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * custom variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String custom_variables = 15;</code>
             */
            public Builder addCustomVariables(
                    int index, KeyValueInt32String.Builder builderForValue) {
                copyOnWrite();
                instance.addCustomVariables(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * custom variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String custom_variables = 15;</code>
             */
            public Builder addAllCustomVariables(
                    java.lang.Iterable<? extends KeyValueInt32String> values) {
                copyOnWrite();
                instance.addAllCustomVariables(values);
                return this;
            }

            /**
             * <pre>
             * custom variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String custom_variables = 15;</code>
             */
            public Builder clearCustomVariables() {
                copyOnWrite();
                instance.clearCustomVariables();
                return this;
            }

            /**
             * <pre>
             * custom variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String custom_variables = 15;</code>
             */
            public Builder removeCustomVariables(int index) {
                copyOnWrite();
                instance.removeCustomVariables(index);
                return this;
            }


            /**
             * <pre>
             * system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String system_variables = 16;</code>
             */
            @java.lang.Override
            public java.util.List<KeyValueInt32String> getSystemVariablesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getSystemVariablesList());
            }

            /**
             * <pre>
             * system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String system_variables = 16;</code>
             */
            @java.lang.Override
            public int getSystemVariablesCount() {
                return instance.getSystemVariablesCount();
            }

            /**
             * <pre>
             * system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String system_variables = 16;</code>
             */
            @java.lang.Override
            public KeyValueInt32String getSystemVariables(int index) {
                return instance.getSystemVariables(index);
            }

            /**
             * <pre>
             * system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String system_variables = 16;</code>
             */
            public Builder setSystemVariables(
                    int index, KeyValueInt32String value) {
                copyOnWrite();
                instance.setSystemVariables(index, value);
                return this;
            }

            /**
             * <pre>
             * system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String system_variables = 16;</code>
             */
            public Builder setSystemVariables(
                    int index, KeyValueInt32String.Builder builderForValue) {
                copyOnWrite();
                instance.setSystemVariables(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String system_variables = 16;</code>
             */
            public Builder addSystemVariables(KeyValueInt32String value) {
                copyOnWrite();
                instance.addSystemVariables(value);
                return this;
            }

            /**
             * <pre>
             * system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String system_variables = 16;</code>
             */
            public Builder addSystemVariables(
                    int index, KeyValueInt32String value) {
                copyOnWrite();
                instance.addSystemVariables(index, value);
                return this;
            }

            /**
             * <pre>
             * system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String system_variables = 16;</code>
             */
            public Builder addSystemVariables(
                    KeyValueInt32String.Builder builderForValue) {
                copyOnWrite();
                instance.addSystemVariables(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String system_variables = 16;</code>
             */
            public Builder addSystemVariables(
                    int index, KeyValueInt32String.Builder builderForValue) {
                copyOnWrite();
                instance.addSystemVariables(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String system_variables = 16;</code>
             */
            public Builder addAllSystemVariables(
                    java.lang.Iterable<? extends KeyValueInt32String> values) {
                copyOnWrite();
                instance.addAllSystemVariables(values);
                return this;
            }

            /**
             * <pre>
             * system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String system_variables = 16;</code>
             */
            public Builder clearSystemVariables() {
                copyOnWrite();
                instance.clearSystemVariables();
                return this;
            }

            /**
             * <pre>
             * system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32String system_variables = 16;</code>
             */
            public Builder removeSystemVariables(int index) {
                copyOnWrite();
                instance.removeSystemVariables(index);
                return this;
            }


            /**
             * <pre>
             * numeric system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
             */
            @java.lang.Override
            public java.util.List<KeyValueInt32Double> getNumericSystemVariablesList() {
                return java.util.Collections.unmodifiableList(
                        instance.getNumericSystemVariablesList());
            }

            /**
             * <pre>
             * numeric system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
             */
            @java.lang.Override
            public int getNumericSystemVariablesCount() {
                return instance.getNumericSystemVariablesCount();
            }

            /**
             * <pre>
             * numeric system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
             */
            @java.lang.Override
            public KeyValueInt32Double getNumericSystemVariables(int index) {
                return instance.getNumericSystemVariables(index);
            }

            /**
             * <pre>
             * numeric system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
             */
            public Builder setNumericSystemVariables(
                    int index, KeyValueInt32Double value) {
                copyOnWrite();
                instance.setNumericSystemVariables(index, value);
                return this;
            }

            /**
             * <pre>
             * numeric system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
             */
            public Builder setNumericSystemVariables(
                    int index, KeyValueInt32Double.Builder builderForValue) {
                copyOnWrite();
                instance.setNumericSystemVariables(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * numeric system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
             */
            public Builder addNumericSystemVariables(KeyValueInt32Double value) {
                copyOnWrite();
                instance.addNumericSystemVariables(value);
                return this;
            }

            /**
             * <pre>
             * numeric system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
             */
            public Builder addNumericSystemVariables(
                    int index, KeyValueInt32Double value) {
                copyOnWrite();
                instance.addNumericSystemVariables(index, value);
                return this;
            }

            /**
             * <pre>
             * numeric system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
             */
            public Builder addNumericSystemVariables(
                    KeyValueInt32Double.Builder builderForValue) {
                copyOnWrite();
                instance.addNumericSystemVariables(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * numeric system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
             */
            public Builder addNumericSystemVariables(
                    int index, KeyValueInt32Double.Builder builderForValue) {
                copyOnWrite();
                instance.addNumericSystemVariables(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * numeric system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
             */
            public Builder addAllNumericSystemVariables(
                    java.lang.Iterable<? extends KeyValueInt32Double> values) {
                copyOnWrite();
                instance.addAllNumericSystemVariables(values);
                return this;
            }

            /**
             * <pre>
             * numeric system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
             */
            public Builder clearNumericSystemVariables() {
                copyOnWrite();
                instance.clearNumericSystemVariables();
                return this;
            }

            /**
             * <pre>
             * numeric system variables
             * </pre>
             * <p>
             * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
             */
            public Builder removeNumericSystemVariables(int index) {
                copyOnWrite();
                instance.removeNumericSystemVariables(index);
                return this;
            }


            /**
             * <pre>
             * basket size
             * </pre>
             * <p>
             * <code>optional int32 basket_size = 18;</code>
             */
            @java.lang.Override
            public boolean hasBasketSize() {
                return instance.hasBasketSize();
            }

            /**
             * <pre>
             * basket size
             * </pre>
             * <p>
             * <code>optional int32 basket_size = 18;</code>
             */
            @java.lang.Override
            public int getBasketSize() {
                return instance.getBasketSize();
            }

            /**
             * <pre>
             * basket size
             * </pre>
             * <p>
             * <code>optional int32 basket_size = 18;</code>
             */
            public Builder setBasketSize(int value) {
                copyOnWrite();
                instance.setBasketSize(value);
                return this;
            }

            /**
             * <pre>
             * basket size
             * </pre>
             * <p>
             * <code>optional int32 basket_size = 18;</code>
             */
            public Builder clearBasketSize() {
                copyOnWrite();
                instance.clearBasketSize();
                return this;
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Order();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[]{
                            "bitField0_",
                            "orderId_",
                            "sale_",
                            "currency_",
                            "orderStatus_",
                            "email_",
                            "firstName_",
                            "lastName_",
                            "address1_",
                            "address2_",
                            "phone_",
                            "zip_",
                            "country_",
                            "ageGroup_",
                            "gender_",
                            "customVariables_",
                            KeyValueInt32String.class,
                            "systemVariables_",
                            KeyValueInt32String.class,
                            "numericSystemVariables_",
                            KeyValueInt32Double.class,
                            "basketSize_",
                    };
                    java.lang.String info =
                            "\u0001\u0012\u0000\u0001\u0001\u0012\u0012\u0000\u0003\u0003\u0001\u1008\u0000" +
                                    "\u0002\u1000\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008" +
                                    "\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1008" +
                                    "\n\f\u1008\u000b\r\u1008\f\u000e\u1008\r\u000f\u041b\u0010" +
                                    "\u041b\u0011\u041b\u0012\u1004\u000e";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Order> parser = PARSER;
                    if (parser == null) {
                        synchronized (Order.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Order>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final Order DEFAULT_INSTANCE;

        static {
            Order defaultInstance = new Order();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    Order.class, defaultInstance);
        }

        public static Order getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Order> PARSER;

        public static com.google.protobuf.Parser<Order> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface OrderOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * order id
         * </pre>
         * <p>
         * <code>optional string order_id = 1;</code>
         */
        boolean hasOrderId();

        /**
         * <pre>
         * order id
         * </pre>
         * <p>
         * <code>optional string order_id = 1;</code>
         */
        java.lang.String getOrderId();

        /**
         * <pre>
         * order id
         * </pre>
         * <p>
         * <code>optional string order_id = 1;</code>
         */
        com.google.protobuf.ByteString
        getOrderIdBytes();

        /**
         * <pre>
         * sale amount
         * </pre>
         * <p>
         * <code>optional double sale = 2;</code>
         */
        boolean hasSale();

        /**
         * <pre>
         * sale amount
         * </pre>
         * <p>
         * <code>optional double sale = 2;</code>
         */
        double getSale();

        /**
         * <pre>
         * currency
         * </pre>
         * <p>
         * <code>optional string currency = 3;</code>
         */
        boolean hasCurrency();

        /**
         * <pre>
         * currency
         * </pre>
         * <p>
         * <code>optional string currency = 3;</code>
         */
        java.lang.String getCurrency();

        /**
         * <pre>
         * currency
         * </pre>
         * <p>
         * <code>optional string currency = 3;</code>
         */
        com.google.protobuf.ByteString
        getCurrencyBytes();

        /**
         * <pre>
         * status of order
         * </pre>
         * <p>
         * <code>optional string order_status = 4;</code>
         */
        boolean hasOrderStatus();

        /**
         * <pre>
         * status of order
         * </pre>
         * <p>
         * <code>optional string order_status = 4;</code>
         */
        java.lang.String getOrderStatus();

        /**
         * <pre>
         * status of order
         * </pre>
         * <p>
         * <code>optional string order_status = 4;</code>
         */
        com.google.protobuf.ByteString
        getOrderStatusBytes();

        /**
         * <pre>
         * email
         * </pre>
         * <p>
         * <code>optional string email = 5;</code>
         */
        boolean hasEmail();

        /**
         * <pre>
         * email
         * </pre>
         * <p>
         * <code>optional string email = 5;</code>
         */
        java.lang.String getEmail();

        /**
         * <pre>
         * email
         * </pre>
         * <p>
         * <code>optional string email = 5;</code>
         */
        com.google.protobuf.ByteString
        getEmailBytes();

        /**
         * <pre>
         * first name of shopper
         * </pre>
         * <p>
         * <code>optional string first_name = 6;</code>
         */
        boolean hasFirstName();

        /**
         * <pre>
         * first name of shopper
         * </pre>
         * <p>
         * <code>optional string first_name = 6;</code>
         */
        java.lang.String getFirstName();

        /**
         * <pre>
         * first name of shopper
         * </pre>
         * <p>
         * <code>optional string first_name = 6;</code>
         */
        com.google.protobuf.ByteString
        getFirstNameBytes();

        /**
         * <pre>
         * last name of shopper
         * </pre>
         * <p>
         * <code>optional string last_name = 7;</code>
         */
        boolean hasLastName();

        /**
         * <pre>
         * last name of shopper
         * </pre>
         * <p>
         * <code>optional string last_name = 7;</code>
         */
        java.lang.String getLastName();

        /**
         * <pre>
         * last name of shopper
         * </pre>
         * <p>
         * <code>optional string last_name = 7;</code>
         */
        com.google.protobuf.ByteString
        getLastNameBytes();

        /**
         * <pre>
         * first address line
         * </pre>
         * <p>
         * <code>optional string address1 = 8;</code>
         */
        boolean hasAddress1();

        /**
         * <pre>
         * first address line
         * </pre>
         * <p>
         * <code>optional string address1 = 8;</code>
         */
        java.lang.String getAddress1();

        /**
         * <pre>
         * first address line
         * </pre>
         * <p>
         * <code>optional string address1 = 8;</code>
         */
        com.google.protobuf.ByteString
        getAddress1Bytes();

        /**
         * <pre>
         * second address line
         * </pre>
         * <p>
         * <code>optional string address2 = 9;</code>
         */
        boolean hasAddress2();

        /**
         * <pre>
         * second address line
         * </pre>
         * <p>
         * <code>optional string address2 = 9;</code>
         */
        java.lang.String getAddress2();

        /**
         * <pre>
         * second address line
         * </pre>
         * <p>
         * <code>optional string address2 = 9;</code>
         */
        com.google.protobuf.ByteString
        getAddress2Bytes();

        /**
         * <pre>
         * phone number
         * </pre>
         * <p>
         * <code>optional string phone = 10;</code>
         */
        boolean hasPhone();

        /**
         * <pre>
         * phone number
         * </pre>
         * <p>
         * <code>optional string phone = 10;</code>
         */
        java.lang.String getPhone();

        /**
         * <pre>
         * phone number
         * </pre>
         * <p>
         * <code>optional string phone = 10;</code>
         */
        com.google.protobuf.ByteString
        getPhoneBytes();

        /**
         * <pre>
         * zip code
         * </pre>
         * <p>
         * <code>optional string zip = 11;</code>
         */
        boolean hasZip();

        /**
         * <pre>
         * zip code
         * </pre>
         * <p>
         * <code>optional string zip = 11;</code>
         */
        java.lang.String getZip();

        /**
         * <pre>
         * zip code
         * </pre>
         * <p>
         * <code>optional string zip = 11;</code>
         */
        com.google.protobuf.ByteString
        getZipBytes();

        /**
         * <pre>
         * country
         * </pre>
         * <p>
         * <code>optional string country = 12;</code>
         */
        boolean hasCountry();

        /**
         * <pre>
         * country
         * </pre>
         * <p>
         * <code>optional string country = 12;</code>
         */
        java.lang.String getCountry();

        /**
         * <pre>
         * country
         * </pre>
         * <p>
         * <code>optional string country = 12;</code>
         */
        com.google.protobuf.ByteString
        getCountryBytes();

        /**
         * <pre>
         * age group
         * </pre>
         * <p>
         * <code>optional string age_group = 13;</code>
         */
        boolean hasAgeGroup();

        /**
         * <pre>
         * age group
         * </pre>
         * <p>
         * <code>optional string age_group = 13;</code>
         */
        java.lang.String getAgeGroup();

        /**
         * <pre>
         * age group
         * </pre>
         * <p>
         * <code>optional string age_group = 13;</code>
         */
        com.google.protobuf.ByteString
        getAgeGroupBytes();

        /**
         * <pre>
         * gender
         * </pre>
         * <p>
         * <code>optional string gender = 14;</code>
         */
        boolean hasGender();

        /**
         * <pre>
         * gender
         * </pre>
         * <p>
         * <code>optional string gender = 14;</code>
         */
        java.lang.String getGender();

        /**
         * <pre>
         * gender
         * </pre>
         * <p>
         * <code>optional string gender = 14;</code>
         */
        com.google.protobuf.ByteString
        getGenderBytes();

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        java.util.List<KeyValueInt32String>
        getCustomVariablesList();

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        KeyValueInt32String getCustomVariables(int index);

        /**
         * <pre>
         * custom variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String custom_variables = 15;</code>
         */
        int getCustomVariablesCount();

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        java.util.List<KeyValueInt32String>
        getSystemVariablesList();

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        KeyValueInt32String getSystemVariables(int index);

        /**
         * <pre>
         * system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32String system_variables = 16;</code>
         */
        int getSystemVariablesCount();

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        java.util.List<KeyValueInt32Double>
        getNumericSystemVariablesList();

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        KeyValueInt32Double getNumericSystemVariables(int index);

        /**
         * <pre>
         * numeric system variables
         * </pre>
         * <p>
         * <code>repeated KeyValueInt32Double numeric_system_variables = 17;</code>
         */
        int getNumericSystemVariablesCount();

        /**
         * <pre>
         * basket size
         * </pre>
         * <p>
         * <code>optional int32 basket_size = 18;</code>
         */
        boolean hasBasketSize();

        /**
         * <pre>
         * basket size
         * </pre>
         * <p>
         * <code>optional int32 basket_size = 18;</code>
         */
        int getBasketSize();
    }

    /**
     * Protobuf type {@code KeyValueInt32String}
     */
    public static final class KeyValueInt32String extends
            com.google.protobuf.GeneratedMessageLite<
                    KeyValueInt32String, KeyValueInt32String.Builder> implements
            KeyValueInt32StringOrBuilder {
        private KeyValueInt32String() {
            value_ = "";
        }

        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int KEY_FIELD_NUMBER = 1;
        private int key_;

        /**
         * <code>optional int32 key = 1;</code>
         */
        @java.lang.Override
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional int32 key = 1;</code>
         */
        @java.lang.Override
        public int getKey() {
            return key_;
        }

        /**
         * <code>optional int32 key = 1;</code>
         */
        private void setKey(int value) {
            bitField0_ |= 0x00000001;
            key_ = value;
        }

        /**
         * <code>optional int32 key = 1;</code>
         */
        private void clearKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            key_ = 0;
        }

        public static final int VALUE_FIELD_NUMBER = 2;
        private java.lang.String value_;

        /**
         * <code>optional string value = 2;</code>
         */
        @java.lang.Override
        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional string value = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getValue() {
            return value_;
        }

        /**
         * <code>optional string value = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getValueBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(value_);
        }

        /**
         * <code>optional string value = 2;</code>
         */
        private void setValue(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            value_ = value;
        }

        /**
         * <code>optional string value = 2;</code>
         */
        private void clearValue() {
            bitField0_ = (bitField0_ & ~0x00000002);
            value_ = getDefaultInstance().getValue();
        }

        /**
         * <code>optional string value = 2;</code>
         */
        private void setValueBytes(
                com.google.protobuf.ByteString value) {
            value_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static KeyValueInt32String parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static KeyValueInt32String parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KeyValueInt32String parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static KeyValueInt32String parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KeyValueInt32String parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static KeyValueInt32String parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KeyValueInt32String parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static KeyValueInt32String parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KeyValueInt32String parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static KeyValueInt32String parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KeyValueInt32String parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static KeyValueInt32String parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(KeyValueInt32String prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code KeyValueInt32String}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        KeyValueInt32String, Builder> implements
                KeyValueInt32StringOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional int32 key = 1;</code>
             */
            @java.lang.Override
            public boolean hasKey() {
                return instance.hasKey();
            }

            /**
             * <code>optional int32 key = 1;</code>
             */
            @java.lang.Override
            public int getKey() {
                return instance.getKey();
            }

            /**
             * <code>optional int32 key = 1;</code>
             */
            public Builder setKey(int value) {
                copyOnWrite();
                instance.setKey(value);
                return this;
            }

            /**
             * <code>optional int32 key = 1;</code>
             */
            public Builder clearKey() {
                copyOnWrite();
                instance.clearKey();
                return this;
            }


            /**
             * <code>optional string value = 2;</code>
             */
            @java.lang.Override
            public boolean hasValue() {
                return instance.hasValue();
            }

            /**
             * <code>optional string value = 2;</code>
             */
            @java.lang.Override
            public java.lang.String getValue() {
                return instance.getValue();
            }

            /**
             * <code>optional string value = 2;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getValueBytes() {
                return instance.getValueBytes();
            }

            /**
             * <code>optional string value = 2;</code>
             */
            public Builder setValue(
                    java.lang.String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }

            /**
             * <code>optional string value = 2;</code>
             */
            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }

            /**
             * <code>optional string value = 2;</code>
             */
            public Builder setValueBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setValueBytes(value);
                return this;
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new KeyValueInt32String();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[]{
                            "bitField0_",
                            "key_",
                            "value_",
                    };
                    java.lang.String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1504\u0000" +
                                    "\u0002\u1508\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<KeyValueInt32String> parser = PARSER;
                    if (parser == null) {
                        synchronized (KeyValueInt32String.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<KeyValueInt32String>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final KeyValueInt32String DEFAULT_INSTANCE;

        static {
            KeyValueInt32String defaultInstance = new KeyValueInt32String();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    KeyValueInt32String.class, defaultInstance);
        }

        public static KeyValueInt32String getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<KeyValueInt32String> PARSER;

        public static com.google.protobuf.Parser<KeyValueInt32String> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface KeyValueInt32StringOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional int32 key = 1;</code>
         */
        boolean hasKey();

        /**
         * <code>optional int32 key = 1;</code>
         */
        int getKey();

        /**
         * <code>optional string value = 2;</code>
         */
        boolean hasValue();

        /**
         * <code>optional string value = 2;</code>
         */
        java.lang.String getValue();

        /**
         * <code>optional string value = 2;</code>
         */
        com.google.protobuf.ByteString
        getValueBytes();
    }

    /**
     * Protobuf type {@code KeyValueInt32Double}
     */
    public static final class KeyValueInt32Double extends
            com.google.protobuf.GeneratedMessageLite<
                    KeyValueInt32Double, KeyValueInt32Double.Builder> implements
            KeyValueInt32DoubleOrBuilder {
        private KeyValueInt32Double() {
        }

        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int KEY_FIELD_NUMBER = 1;
        private int key_;

        /**
         * <code>optional int32 key = 1;</code>
         */
        @java.lang.Override
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional int32 key = 1;</code>
         */
        @java.lang.Override
        public int getKey() {
            return key_;
        }

        /**
         * <code>optional int32 key = 1;</code>
         */
        private void setKey(int value) {
            bitField0_ |= 0x00000001;
            key_ = value;
        }

        /**
         * <code>optional int32 key = 1;</code>
         */
        private void clearKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            key_ = 0;
        }

        public static final int VALUE_FIELD_NUMBER = 2;
        private double value_;

        /**
         * <code>optional double value = 2;</code>
         */
        @java.lang.Override
        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * <code>optional double value = 2;</code>
         */
        @java.lang.Override
        public double getValue() {
            return value_;
        }

        /**
         * <code>optional double value = 2;</code>
         */
        private void setValue(double value) {
            bitField0_ |= 0x00000002;
            value_ = value;
        }

        /**
         * <code>optional double value = 2;</code>
         */
        private void clearValue() {
            bitField0_ = (bitField0_ & ~0x00000002);
            value_ = 0D;
        }

        public static KeyValueInt32Double parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static KeyValueInt32Double parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KeyValueInt32Double parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static KeyValueInt32Double parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KeyValueInt32Double parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static KeyValueInt32Double parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KeyValueInt32Double parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static KeyValueInt32Double parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KeyValueInt32Double parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static KeyValueInt32Double parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KeyValueInt32Double parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static KeyValueInt32Double parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(KeyValueInt32Double prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code KeyValueInt32Double}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        KeyValueInt32Double, Builder> implements
                KeyValueInt32DoubleOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional int32 key = 1;</code>
             */
            @java.lang.Override
            public boolean hasKey() {
                return instance.hasKey();
            }

            /**
             * <code>optional int32 key = 1;</code>
             */
            @java.lang.Override
            public int getKey() {
                return instance.getKey();
            }

            /**
             * <code>optional int32 key = 1;</code>
             */
            public Builder setKey(int value) {
                copyOnWrite();
                instance.setKey(value);
                return this;
            }

            /**
             * <code>optional int32 key = 1;</code>
             */
            public Builder clearKey() {
                copyOnWrite();
                instance.clearKey();
                return this;
            }


            /**
             * <code>optional double value = 2;</code>
             */
            @java.lang.Override
            public boolean hasValue() {
                return instance.hasValue();
            }

            /**
             * <code>optional double value = 2;</code>
             */
            @java.lang.Override
            public double getValue() {
                return instance.getValue();
            }

            /**
             * <code>optional double value = 2;</code>
             */
            public Builder setValue(double value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }

            /**
             * <code>optional double value = 2;</code>
             */
            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new KeyValueInt32Double();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[]{
                            "bitField0_",
                            "key_",
                            "value_",
                    };
                    java.lang.String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1504\u0000" +
                                    "\u0002\u1500\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<KeyValueInt32Double> parser = PARSER;
                    if (parser == null) {
                        synchronized (KeyValueInt32Double.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<KeyValueInt32Double>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final KeyValueInt32Double DEFAULT_INSTANCE;

        static {
            KeyValueInt32Double defaultInstance = new KeyValueInt32Double();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    KeyValueInt32Double.class, defaultInstance);
        }

        public static KeyValueInt32Double getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<KeyValueInt32Double> PARSER;

        public static com.google.protobuf.Parser<KeyValueInt32Double> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface KeyValueInt32DoubleOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional int32 key = 1;</code>
         */
        boolean hasKey();

        /**
         * <code>optional int32 key = 1;</code>
         */
        int getKey();

        /**
         * <code>optional double value = 2;</code>
         */
        boolean hasValue();

        /**
         * <code>optional double value = 2;</code>
         */
        double getValue();
    }
}
