package com.ixridor.mobile.contracts.tracking;

public final class SdkDataContract {
  private SdkDataContract() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code SdkData}
   */
  public static final class SdkData extends
      com.google.protobuf.GeneratedMessageLite<
          SdkData, SdkData.Builder> implements
      // @@protoc_insertion_point(message_implements:SdkData)
      SdkDataOrBuilder {
    private SdkData() {
      advertisingId_ = "";
      tpId_ = "";
      bundleId_ = "";
      applicationPackageName_ = "";
      advertiserTrackingEnabled_ = "";
      bundleVersion_ = "";
      bundleShortVersion_ = "";
      sdk_ = "";
      gdprConsent_ = "";
      usPrivacy_ = "";
    }
    private int bitField0_;
    public static final int ADVERTISING_ID_FIELD_NUMBER = 1;
    private java.lang.String advertisingId_;
    /**
     * Optional / user's advertising ID
     *
     * <code>optional string advertisingId = 1;</code>
     * @return Whether the advertisingId field is set.
     */
    @java.lang.Override
    public boolean hasAdvertisingId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * Optional / user's advertising ID
     *
     * <code>optional string advertisingId = 1;</code>
     * @return The advertisingId.
     */
    @java.lang.Override
    public java.lang.String getAdvertisingId() {
      return advertisingId_;
    }
    /**
     * Optional / user's advertising ID
     *
     * <code>optional string advertisingId = 1;</code>
     * @return The bytes for advertisingId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdvertisingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(advertisingId_);
    }
    /**
     * Optional / user's advertising ID
     *
     * <code>optional string advertisingId = 1;</code>
     * @param value The advertisingId to set.
     */
    private void setAdvertisingId(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      advertisingId_ = value;
    }
    /**
     * Optional / user's advertising ID
     *
     * <code>optional string advertisingId = 1;</code>
     */
    private void clearAdvertisingId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      advertisingId_ = getDefaultInstance().getAdvertisingId();
    }
    /**
     * Optional / user's advertising ID
     *
     * <code>optional string advertisingId = 1;</code>
     * @param value The bytes for advertisingId to set.
     */
    private void setAdvertisingIdBytes(
        com.google.protobuf.ByteString value) {
      advertisingId_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
    public static final int TP_ID_FIELD_NUMBER = 2;
    private java.lang.String tpId_;
    /**
     * Optional / tracking provider ID.
     *
     * <code>optional string tpId = 2;</code>
     * @return Whether the tpId field is set.
     */
    @java.lang.Override
    public boolean hasTpId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * Optional / tracking provider ID.
     *
     * <code>optional string tpId = 2;</code>
     * @return The tpId.
     */
    @java.lang.Override
    public java.lang.String getTpId() {
      return tpId_;
    }
    /**
     * Optional / tracking provider ID.
     *
     * <code>optional string tpId = 2;</code>
     * @return The bytes for tpId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTpIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tpId_);
    }
    /**
     * Optional / tracking provider ID.
     *
     * <code>optional string tpId = 2;</code>
     * @param value The tpId to set.
     */
    private void setTpId(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      tpId_ = value;
    }
    /**
     * Optional / tracking provider ID.
     *
     * <code>optional string tpId = 2;</code>
     */
    private void clearTpId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      tpId_ = getDefaultInstance().getTpId();
    }
    /**
     * Optional / tracking provider ID.
     *
     * <code>optional string tpId = 2;</code>
     * @param value The bytes for tpId to set.
     */
    private void setTpIdBytes(
        com.google.protobuf.ByteString value) {
      tpId_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }
    public static final int BUNDLE_ID_FIELD_NUMBER = 3;
    private java.lang.String bundleId_;
    /**
     * Application bundle identifier.
     *
     * <code>optional string bundleId = 3;</code>
     * @return Whether the bundleId field is set.
     */
    @java.lang.Override
    public boolean hasBundleId() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * Application bundle identifier.
     *
     * <code>optional string bundleId = 3;</code>
     * @return The bundleId.
     */
    @java.lang.Override
    public java.lang.String getBundleId() {
      return bundleId_;
    }
    /**
     * Application bundle identifier.
     *
     * <code>optional string bundleId = 3;</code>
     * @return The bytes for bundleId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBundleIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bundleId_);
    }
    /**
     * Application bundle identifier.
     *
     * <code>optional string bundleId = 3;</code>
     * @param value The bundleId to set.
     */
    private void setBundleId(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      bundleId_ = value;
    }
    /**
     * Application bundle identifier.
     *
     * <code>optional string bundleId = 3;</code>
     */
    private void clearBundleId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      bundleId_ = getDefaultInstance().getBundleId();
    }
    /**
     * Application bundle identifier.
     *
     * <code>optional string bundleId = 3;</code>
     * @param value The bytes for bundleId to set.
     */
    private void setBundleIdBytes(
        com.google.protobuf.ByteString value) {
      bundleId_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }
    public static final int APPLICATION_PACKAGE_NAME_FIELD_NUMBER = 4;
    private java.lang.String applicationPackageName_;
    /**
     * Application package name.
     *
     * <code>optional string applicationPackageName = 4;</code>
     * @return Whether the applicationPackageName field is set.
     */
    @java.lang.Override
    public boolean hasApplicationPackageName() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * Application package name.
     *
     * <code>optional string applicationPackageName = 4;</code>
     * @return The applicationPackageName.
     */
    @java.lang.Override
    public java.lang.String getApplicationPackageName() {
      return applicationPackageName_;
    }
    /**
     * Application package name.
     *
     * <code>optional string applicationPackageName = 4;</code>
     * @return The bytes for applicationPackageName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getApplicationPackageNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(applicationPackageName_);
    }
    /**
     * Application package name.
     *
     * <code>optional string applicationPackageName = 4;</code>
     * @param value The applicationPackageName to set.
     */
    private void setApplicationPackageName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      applicationPackageName_ = value;
    }
    /**
     * Application package name.
     *
     * <code>optional string applicationPackageName = 4;</code>
     */
    private void clearApplicationPackageName() {
      bitField0_ = (bitField0_ & ~0x00000008);
      applicationPackageName_ = getDefaultInstance().getApplicationPackageName();
    }
    /**
     * Application package name.
     *
     * <code>optional string applicationPackageName = 4;</code>
     * @param value The bytes for applicationPackageName to set.
     */
    private void setApplicationPackageNameBytes(
        com.google.protobuf.ByteString value) {
      applicationPackageName_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }
    public static final int ADVERTISER_TRACKING_ENABLED_FIELD_NUMBER = 5;
    private java.lang.String advertiserTrackingEnabled_;
    /**
     * Advertiser tracking state.
     *
     * <code>optional string advertiserTrackingEnabled = 5;</code>
     * @return Whether the advertiserTrackingEnabled field is set.
     */
    @java.lang.Override
    public boolean hasAdvertiserTrackingEnabled() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * Advertiser tracking state.
     *
     * <code>optional string advertiserTrackingEnabled = 5;</code>
     * @return The advertiserTrackingEnabled.
     */
    @java.lang.Override
    public java.lang.String getAdvertiserTrackingEnabled() {
      return advertiserTrackingEnabled_;
    }
    /**
     * Advertiser tracking state.
     *
     * <code>optional string advertiserTrackingEnabled = 5;</code>
     * @return The bytes for advertiserTrackingEnabled.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdvertiserTrackingEnabledBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(advertiserTrackingEnabled_);
    }
    /**
     * Advertiser tracking state.
     *
     * <code>optional string advertiserTrackingEnabled = 5;</code>
     * @param value The advertiserTrackingEnabled to set.
     */
    private void setAdvertiserTrackingEnabled(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      advertiserTrackingEnabled_ = value;
    }
    /**
     * Advertiser tracking state.
     *
     * <code>optional string advertiserTrackingEnabled = 5;</code>
     */
    private void clearAdvertiserTrackingEnabled() {
      bitField0_ = (bitField0_ & ~0x00000010);
      advertiserTrackingEnabled_ = getDefaultInstance().getAdvertiserTrackingEnabled();
    }
    /**
     * Advertiser tracking state.
     *
     * <code>optional string advertiserTrackingEnabled = 5;</code>
     * @param value The bytes for advertiserTrackingEnabled to set.
     */
    private void setAdvertiserTrackingEnabledBytes(
        com.google.protobuf.ByteString value) {
      advertiserTrackingEnabled_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }
    public static final int BUNDLE_VERSION_FIELD_NUMBER = 6;
    private java.lang.String bundleVersion_;
    /**
     * <code>optional string bundleVersion = 6;</code>
     * @return Whether the bundleVersion field is set.
     */
    @java.lang.Override
    public boolean hasBundleVersion() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional string bundleVersion = 6;</code>
     * @return The bundleVersion.
     */
    @java.lang.Override
    public java.lang.String getBundleVersion() {
      return bundleVersion_;
    }
    /**
     * <code>optional string bundleVersion = 6;</code>
     * @return The bytes for bundleVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBundleVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bundleVersion_);
    }
    /**
     * <code>optional string bundleVersion = 6;</code>
     * @param value The bundleVersion to set.
     */
    private void setBundleVersion(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000020;
      bundleVersion_ = value;
    }
    /**
     * <code>optional string bundleVersion = 6;</code>
     */
    private void clearBundleVersion() {
      bitField0_ = (bitField0_ & ~0x00000020);
      bundleVersion_ = getDefaultInstance().getBundleVersion();
    }
    /**
     * <code>optional string bundleVersion = 6;</code>
     * @param value The bytes for bundleVersion to set.
     */
    private void setBundleVersionBytes(
        com.google.protobuf.ByteString value) {
      bundleVersion_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }
    public static final int BUNDLE_SHORT_VERSION_FIELD_NUMBER = 7;
    private java.lang.String bundleShortVersion_;
    /**
     * <code>optional string bundleShortVersion = 7;</code>
     * @return Whether the bundleShortVersion field is set.
     */
    @java.lang.Override
    public boolean hasBundleShortVersion() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string bundleShortVersion = 7;</code>
     * @return The bundleShortVersion.
     */
    @java.lang.Override
    public java.lang.String getBundleShortVersion() {
      return bundleShortVersion_;
    }
    /**
     * <code>optional string bundleShortVersion = 7;</code>
     * @return The bytes for bundleShortVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBundleShortVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(bundleShortVersion_);
    }
    /**
     * <code>optional string bundleShortVersion = 7;</code>
     * @param value The bundleShortVersion to set.
     */
    private void setBundleShortVersion(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000040;
      bundleShortVersion_ = value;
    }
    /**
     * <code>optional string bundleShortVersion = 7;</code>
     */
    private void clearBundleShortVersion() {
      bitField0_ = (bitField0_ & ~0x00000040);
      bundleShortVersion_ = getDefaultInstance().getBundleShortVersion();
    }
    /**
     * <code>optional string bundleShortVersion = 7;</code>
     * @param value The bytes for bundleShortVersion to set.
     */
    private void setBundleShortVersionBytes(
        com.google.protobuf.ByteString value) {
      bundleShortVersion_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }
    public static final int SDK_FIELD_NUMBER = 8;
    private java.lang.String sdk_;
    /**
     * SDK identifier.
     *
     * <code>optional string sdk = 8;</code>
     * @return Whether the sdk field is set.
     */
    @java.lang.Override
    public boolean hasSdk() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * SDK identifier.
     *
     * <code>optional string sdk = 8;</code>
     * @return The sdk.
     */
    @java.lang.Override
    public java.lang.String getSdk() {
      return sdk_;
    }
    /**
     * SDK identifier.
     *
     * <code>optional string sdk = 8;</code>
     * @return The bytes for sdk.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSdkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sdk_);
    }
    /**
     * SDK identifier.
     *
     * <code>optional string sdk = 8;</code>
     * @param value The sdk to set.
     */
    private void setSdk(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000080;
      sdk_ = value;
    }
    /**
     * SDK identifier.
     *
     * <code>optional string sdk = 8;</code>
     */
    private void clearSdk() {
      bitField0_ = (bitField0_ & ~0x00000080);
      sdk_ = getDefaultInstance().getSdk();
    }
    /**
     * SDK identifier.
     *
     * <code>optional string sdk = 8;</code>
     * @param value The bytes for sdk to set.
     */
    private void setSdkBytes(
        com.google.protobuf.ByteString value) {
      sdk_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }
    public static final int GDPR_FIELD_NUMBER = 9;
    private int gdpr_;
    /**
     * <code>optional int32 gdpr = 9;</code>
     * @return Whether the gdpr field is set.
     */
    @java.lang.Override
    public boolean hasGdpr() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional int32 gdpr = 9;</code>
     * @return The gdpr.
     */
    @java.lang.Override
    public int getGdpr() {
      return gdpr_;
    }
    /**
     * <code>optional int32 gdpr = 9;</code>
     * @param value The gdpr to set.
     */
    private void setGdpr(int value) {
      bitField0_ |= 0x00000100;
      gdpr_ = value;
    }
    /**
     * <code>optional int32 gdpr = 9;</code>
     */
    private void clearGdpr() {
      bitField0_ = (bitField0_ & ~0x00000100);
      gdpr_ = 0;
    }
    public static final int GDPRCONSENT_FIELD_NUMBER = 10;
    private java.lang.String gdprConsent_;
    /**
     * GDPR consent string.
     *
     * <code>optional string gdprConsent = 10;</code>
     * @return Whether the gdprConsent field is set.
     */
    @java.lang.Override
    public boolean hasGdprConsent() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * GDPR consent string.
     *
     * <code>optional string gdprConsent = 10;</code>
     * @return The gdprConsent.
     */
    @java.lang.Override
    public java.lang.String getGdprConsent() {
      return gdprConsent_;
    }
    /**
     * GDPR consent string.
     *
     * <code>optional string gdprConsent = 10;</code>
     * @return The bytes for gdprConsent.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGdprConsentBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gdprConsent_);
    }
    /**
     * GDPR consent string.
     *
     * <code>optional string gdprConsent = 10;</code>
     * @param value The gdprConsent to set.
     */
    private void setGdprConsent(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000200;
      gdprConsent_ = value;
    }
    /**
     * GDPR consent string.
     *
     * <code>optional string gdprConsent = 10;</code>
     */
    private void clearGdprConsent() {
      bitField0_ = (bitField0_ & ~0x00000200);
      gdprConsent_ = getDefaultInstance().getGdprConsent();
    }
    /**
     * GDPR consent string.
     *
     * <code>optional string gdprConsent = 10;</code>
     * @param value The bytes for gdprConsent to set.
     */
    private void setGdprConsentBytes(
        com.google.protobuf.ByteString value) {
      gdprConsent_ = value.toStringUtf8();
      bitField0_ |= 0x00000200;
    }
    public static final int US_PRIVACY_FIELD_NUMBER = 11;
    private java.lang.String usPrivacy_;
    /**
     * US privacy string.
     *
     * <code>optional string usPrivacy = 11;</code>
     * @return Whether the usPrivacy field is set.
     */
    @java.lang.Override
    public boolean hasUsPrivacy() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * US privacy string.
     *
     * <code>optional string usPrivacy = 11;</code>
     * @return The usPrivacy.
     */
    @java.lang.Override
    public java.lang.String getUsPrivacy() {
      return usPrivacy_;
    }
    /**
     * US privacy string.
     *
     * <code>optional string usPrivacy = 11;</code>
     * @return The bytes for usPrivacy.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUsPrivacyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(usPrivacy_);
    }
    /**
     * US privacy string.
     *
     * <code>optional string usPrivacy = 11;</code>
     * @param value The usPrivacy to set.
     */
    private void setUsPrivacy(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000400;
      usPrivacy_ = value;
    }
    /**
     * US privacy string.
     *
     * <code>optional string usPrivacy = 11;</code>
     */
    private void clearUsPrivacy() {
      bitField0_ = (bitField0_ & ~0x00000400);
      usPrivacy_ = getDefaultInstance().getUsPrivacy();
    }
    /**
     * US privacy string.
     *
     * <code>optional string usPrivacy = 11;</code>
     * @param value The bytes for usPrivacy to set.
     */
    private void setUsPrivacyBytes(
        com.google.protobuf.ByteString value) {
      usPrivacy_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }
    public static SdkData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SdkData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SdkData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SdkData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SdkData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SdkData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SdkData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SdkData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SdkData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SdkData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SdkData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SdkData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SdkData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SdkData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SdkData, Builder> implements
        // @@protoc_insertion_point(builder_implements:SdkData)
        SdkDataOrBuilder {
      // Construct using SdkData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Optional / user's advertising ID
       *
       * <code>optional string advertisingId = 1;</code>
       * @return Whether the advertisingId field is set.
       */
      @java.lang.Override
      public boolean hasAdvertisingId() {
        return instance.hasAdvertisingId();
      }
      /**
       * Optional / user's advertising ID
       *
       * <code>optional string advertisingId = 1;</code>
       * @return The advertisingId.
       */
      @java.lang.Override
      public java.lang.String getAdvertisingId() {
        return instance.getAdvertisingId();
      }
      /**
       * Optional / user's advertising ID
       *
       * <code>optional string advertisingId = 1;</code>
       * @return The bytes for advertisingId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAdvertisingIdBytes() {
        return instance.getAdvertisingIdBytes();
      }
      /**
       * Optional / user's advertising ID
       *
       * <code>optional string advertisingId = 1;</code>
       * @param value The advertisingId to set.
       * @return This builder for chaining.
       */
      public Builder setAdvertisingId(
          java.lang.String value) {
        copyOnWrite();
        instance.setAdvertisingId(value);
        return this;
      }
      /**
       * Optional / user's advertising ID
       *
       * <code>optional string advertisingId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdvertisingId() {
        copyOnWrite();
        instance.clearAdvertisingId();
        return this;
      }
      /**
       * Optional / user's advertising ID
       *
       * <code>optional string advertisingId = 1;</code>
       * @param value The bytes for advertisingId to set.
       * @return This builder for chaining.
       */
      public Builder setAdvertisingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAdvertisingIdBytes(value);
        return this;
      }

      /**
       * Optional / tracking provider ID.
       *
       * <code>optional string tpId = 2;</code>
       * @return Whether the tpId field is set.
       */
      @java.lang.Override
      public boolean hasTpId() {
        return instance.hasTpId();
      }
      /**
       * Optional / tracking provider ID.
       *
       * <code>optional string tpId = 2;</code>
       * @return The tpId.
       */
      @java.lang.Override
      public java.lang.String getTpId() {
        return instance.getTpId();
      }
      /**
       * Optional / tracking provider ID.
       *
       * <code>optional string tpId = 2;</code>
       * @return The bytes for tpId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTpIdBytes() {
        return instance.getTpIdBytes();
      }
      /**
       * Optional / tracking provider ID.
       *
       * <code>optional string tpId = 2;</code>
       * @param value The tpId to set.
       * @return This builder for chaining.
       */
      public Builder setTpId(
          java.lang.String value) {
        copyOnWrite();
        instance.setTpId(value);
        return this;
      }
      /**
       * Optional / tracking provider ID.
       *
       * <code>optional string tpId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTpId() {
        copyOnWrite();
        instance.clearTpId();
        return this;
      }
      /**
       * Optional / tracking provider ID.
       *
       * <code>optional string tpId = 2;</code>
       * @param value The bytes for tpId to set.
       * @return This builder for chaining.
       */
      public Builder setTpIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTpIdBytes(value);
        return this;
      }

      /**
       * Application bundle identifier.
       *
       * <code>optional string bundleId = 3;</code>
       * @return Whether the bundleId field is set.
       */
      @java.lang.Override
      public boolean hasBundleId() {
        return instance.hasBundleId();
      }
      /**
       * Application bundle identifier.
       *
       * <code>optional string bundleId = 3;</code>
       * @return The bundleId.
       */
      @java.lang.Override
      public java.lang.String getBundleId() {
        return instance.getBundleId();
      }
      /**
       * Application bundle identifier.
       *
       * <code>optional string bundleId = 3;</code>
       * @return The bytes for bundleId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBundleIdBytes() {
        return instance.getBundleIdBytes();
      }
      /**
       * Application bundle identifier.
       *
       * <code>optional string bundleId = 3;</code>
       * @param value The bundleId to set.
       * @return This builder for chaining.
       */
      public Builder setBundleId(
          java.lang.String value) {
        copyOnWrite();
        instance.setBundleId(value);
        return this;
      }
      /**
       * Application bundle identifier.
       *
       * <code>optional string bundleId = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearBundleId() {
        copyOnWrite();
        instance.clearBundleId();
        return this;
      }
      /**
       * Application bundle identifier.
       *
       * <code>optional string bundleId = 3;</code>
       * @param value The bytes for bundleId to set.
       * @return This builder for chaining.
       */
      public Builder setBundleIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBundleIdBytes(value);
        return this;
      }

      /**
       * Application package name.
       *
       * <code>optional string applicationPackageName = 4;</code>
       * @return Whether the applicationPackageName field is set.
       */
      @java.lang.Override
      public boolean hasApplicationPackageName() {
        return instance.hasApplicationPackageName();
      }
      /**
       * Application package name.
       *
       * <code>optional string applicationPackageName = 4;</code>
       * @return The applicationPackageName.
       */
      @java.lang.Override
      public java.lang.String getApplicationPackageName() {
        return instance.getApplicationPackageName();
      }
      /**
       * Application package name.
       *
       * <code>optional string applicationPackageName = 4;</code>
       * @return The bytes for applicationPackageName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getApplicationPackageNameBytes() {
        return instance.getApplicationPackageNameBytes();
      }
      /**
       * Application package name.
       *
       * <code>optional string applicationPackageName = 4;</code>
       * @param value The applicationPackageName to set.
       * @return This builder for chaining.
       */
      public Builder setApplicationPackageName(
          java.lang.String value) {
        copyOnWrite();
        instance.setApplicationPackageName(value);
        return this;
      }
      /**
       * Application package name.
       *
       * <code>optional string applicationPackageName = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearApplicationPackageName() {
        copyOnWrite();
        instance.clearApplicationPackageName();
        return this;
      }
      /**
       * Application package name.
       *
       * <code>optional string applicationPackageName = 4;</code>
       * @param value The bytes for applicationPackageName to set.
       * @return This builder for chaining.
       */
      public Builder setApplicationPackageNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setApplicationPackageNameBytes(value);
        return this;
      }

      /**
       * Advertiser tracking state.
       *
       * <code>optional string advertiserTrackingEnabled = 5;</code>
       * @return Whether the advertiserTrackingEnabled field is set.
       */
      @java.lang.Override
      public boolean hasAdvertiserTrackingEnabled() {
        return instance.hasAdvertiserTrackingEnabled();
      }
      /**
       * Advertiser tracking state.
       *
       * <code>optional string advertiserTrackingEnabled = 5;</code>
       * @return The advertiserTrackingEnabled.
       */
      @java.lang.Override
      public java.lang.String getAdvertiserTrackingEnabled() {
        return instance.getAdvertiserTrackingEnabled();
      }
      /**
       * Advertiser tracking state.
       *
       * <code>optional string advertiserTrackingEnabled = 5;</code>
       * @return The bytes for advertiserTrackingEnabled.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAdvertiserTrackingEnabledBytes() {
        return instance.getAdvertiserTrackingEnabledBytes();
      }
      /**
       * Advertiser tracking state.
       *
       * <code>optional string advertiserTrackingEnabled = 5;</code>
       * @param value The advertiserTrackingEnabled to set.
       * @return This builder for chaining.
       */
      public Builder setAdvertiserTrackingEnabled(
          java.lang.String value) {
        copyOnWrite();
        instance.setAdvertiserTrackingEnabled(value);
        return this;
      }
      /**
       * Advertiser tracking state.
       *
       * <code>optional string advertiserTrackingEnabled = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdvertiserTrackingEnabled() {
        copyOnWrite();
        instance.clearAdvertiserTrackingEnabled();
        return this;
      }
      /**
       * Advertiser tracking state.
       *
       * <code>optional string advertiserTrackingEnabled = 5;</code>
       * @param value The bytes for advertiserTrackingEnabled to set.
       * @return This builder for chaining.
       */
      public Builder setAdvertiserTrackingEnabledBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAdvertiserTrackingEnabledBytes(value);
        return this;
      }

      /**
       * <code>optional string bundleVersion = 6;</code>
       * @return Whether the bundleVersion field is set.
       */
      @java.lang.Override
      public boolean hasBundleVersion() {
        return instance.hasBundleVersion();
      }
      /**
       * <code>optional string bundleVersion = 6;</code>
       * @return The bundleVersion.
       */
      @java.lang.Override
      public java.lang.String getBundleVersion() {
        return instance.getBundleVersion();
      }
      /**
       * <code>optional string bundleVersion = 6;</code>
       * @return The bytes for bundleVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBundleVersionBytes() {
        return instance.getBundleVersionBytes();
      }
      /**
       * <code>optional string bundleVersion = 6;</code>
       * @param value The bundleVersion to set.
       * @return This builder for chaining.
       */
      public Builder setBundleVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setBundleVersion(value);
        return this;
      }
      /**
       * <code>optional string bundleVersion = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearBundleVersion() {
        copyOnWrite();
        instance.clearBundleVersion();
        return this;
      }
      /**
       * <code>optional string bundleVersion = 6;</code>
       * @param value The bytes for bundleVersion to set.
       * @return This builder for chaining.
       */
      public Builder setBundleVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBundleVersionBytes(value);
        return this;
      }

      /**
       * <code>optional string bundleShortVersion = 7;</code>
       * @return Whether the bundleShortVersion field is set.
       */
      @java.lang.Override
      public boolean hasBundleShortVersion() {
        return instance.hasBundleShortVersion();
      }
      /**
       * <code>optional string bundleShortVersion = 7;</code>
       * @return The bundleShortVersion.
       */
      @java.lang.Override
      public java.lang.String getBundleShortVersion() {
        return instance.getBundleShortVersion();
      }
      /**
       * <code>optional string bundleShortVersion = 7;</code>
       * @return The bytes for bundleShortVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBundleShortVersionBytes() {
        return instance.getBundleShortVersionBytes();
      }
      /**
       * <code>optional string bundleShortVersion = 7;</code>
       * @param value The bundleShortVersion to set.
       * @return This builder for chaining.
       */
      public Builder setBundleShortVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setBundleShortVersion(value);
        return this;
      }
      /**
       * <code>optional string bundleShortVersion = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearBundleShortVersion() {
        copyOnWrite();
        instance.clearBundleShortVersion();
        return this;
      }
      /**
       * <code>optional string bundleShortVersion = 7;</code>
       * @param value The bytes for bundleShortVersion to set.
       * @return This builder for chaining.
       */
      public Builder setBundleShortVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBundleShortVersionBytes(value);
        return this;
      }

      /**
       * SDK identifier.
       *
       * <code>optional string sdk = 8;</code>
       * @return Whether the sdk field is set.
       */
      @java.lang.Override
      public boolean hasSdk() {
        return instance.hasSdk();
      }
      /**
       * SDK identifier.
       *
       * <code>optional string sdk = 8;</code>
       * @return The sdk.
       */
      @java.lang.Override
      public java.lang.String getSdk() {
        return instance.getSdk();
      }
      /**
       * SDK identifier.
       *
       * <code>optional string sdk = 8;</code>
       * @return The bytes for sdk.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSdkBytes() {
        return instance.getSdkBytes();
      }
      /**
       * SDK identifier.
       *
       * <code>optional string sdk = 8;</code>
       * @param value The sdk to set.
       * @return This builder for chaining.
       */
      public Builder setSdk(
          java.lang.String value) {
        copyOnWrite();
        instance.setSdk(value);
        return this;
      }
      /**
       * SDK identifier.
       *
       * <code>optional string sdk = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearSdk() {
        copyOnWrite();
        instance.clearSdk();
        return this;
      }
      /**
       * SDK identifier.
       *
       * <code>optional string sdk = 8;</code>
       * @param value The bytes for sdk to set.
       * @return This builder for chaining.
       */
      public Builder setSdkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSdkBytes(value);
        return this;
      }

      /**
       * <code>optional int32 gdpr = 9;</code>
       * @return Whether the gdpr field is set.
       */
      @java.lang.Override
      public boolean hasGdpr() {
        return instance.hasGdpr();
      }
      /**
       * <code>optional int32 gdpr = 9;</code>
       * @return The gdpr.
       */
      @java.lang.Override
      public int getGdpr() {
        return instance.getGdpr();
      }
      /**
       * <code>optional int32 gdpr = 9;</code>
       * @param value The gdpr to set.
       * @return This builder for chaining.
       */
      public Builder setGdpr(int value) {
        copyOnWrite();
        instance.setGdpr(value);
        return this;
      }
      /**
       * <code>optional int32 gdpr = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearGdpr() {
        copyOnWrite();
        instance.clearGdpr();
        return this;
      }

      /**
       * GDPR consent string.
       *
       * <code>optional string gdprConsent = 10;</code>
       * @return Whether the gdprConsent field is set.
       */
      @java.lang.Override
      public boolean hasGdprConsent() {
        return instance.hasGdprConsent();
      }
      /**
       * GDPR consent string.
       *
       * <code>optional string gdprConsent = 10;</code>
       * @return The gdprConsent.
       */
      @java.lang.Override
      public java.lang.String getGdprConsent() {
        return instance.getGdprConsent();
      }
      /**
       * GDPR consent string.
       *
       * <code>optional string gdprConsent = 10;</code>
       * @return The bytes for gdprConsent.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGdprConsentBytes() {
        return instance.getGdprConsentBytes();
      }
      /**
       * GDPR consent string.
       *
       * <code>optional string gdprConsent = 10;</code>
       * @param value The gdprConsent to set.
       * @return This builder for chaining.
       */
      public Builder setGdprConsent(
          java.lang.String value) {
        copyOnWrite();
        instance.setGdprConsent(value);
        return this;
      }
      /**
       * GDPR consent string.
       *
       * <code>optional string gdprConsent = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearGdprConsent() {
        copyOnWrite();
        instance.clearGdprConsent();
        return this;
      }
      /**
       * GDPR consent string.
       *
       * <code>optional string gdprConsent = 10;</code>
       * @param value The bytes for gdprConsent to set.
       * @return This builder for chaining.
       */
      public Builder setGdprConsentBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGdprConsentBytes(value);
        return this;
      }

      /**
       * US privacy string.
       *
       * <code>optional string usPrivacy = 11;</code>
       * @return Whether the usPrivacy field is set.
       */
      @java.lang.Override
      public boolean hasUsPrivacy() {
        return instance.hasUsPrivacy();
      }
      /**
       * US privacy string.
       *
       * <code>optional string usPrivacy = 11;</code>
       * @return The usPrivacy.
       */
      @java.lang.Override
      public java.lang.String getUsPrivacy() {
        return instance.getUsPrivacy();
      }
      /**
       * US privacy string.
       *
       * <code>optional string usPrivacy = 11;</code>
       * @return The bytes for usPrivacy.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUsPrivacyBytes() {
        return instance.getUsPrivacyBytes();
      }
      /**
       * US privacy string.
       *
       * <code>optional string usPrivacy = 11;</code>
       * @param value The usPrivacy to set.
       * @return This builder for chaining.
       */
      public Builder setUsPrivacy(
          java.lang.String value) {
        copyOnWrite();
        instance.setUsPrivacy(value);
        return this;
      }
      /**
       * US privacy string.
       *
       * <code>optional string usPrivacy = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearUsPrivacy() {
        copyOnWrite();
        instance.clearUsPrivacy();
        return this;
      }
      /**
       * US privacy string.
       *
       * <code>optional string usPrivacy = 11;</code>
       * @param value The bytes for usPrivacy to set.
       * @return This builder for chaining.
       */
      public Builder setUsPrivacyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUsPrivacyBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SdkData)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SdkData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "advertisingId_",
              "tpId_",
              "bundleId_",
              "applicationPackageName_",
              "advertiserTrackingEnabled_",
              "bundleVersion_",
              "bundleShortVersion_",
              "sdk_",
              "gdpr_",
              "gdprConsent_",
              "usPrivacy_",
            };
            java.lang.String info =
                "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1008\u0000" +
                "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006" +
                "\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1004\b\n\u1008\t\u000b\u1008\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SdkData> parser = PARSER;
          if (parser == null) {
            synchronized (SdkData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SdkData>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:SdkData)
    private static final SdkData DEFAULT_INSTANCE;
    static {
      SdkData defaultInstance = new SdkData();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SdkData.class, defaultInstance);
    }

    public static SdkData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SdkData> PARSER;
    public static com.google.protobuf.Parser<SdkData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }



  public interface SdkDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Optional / user's advertising ID
     *
     * <code>optional string advertisingId = 1;</code>
     * @return Whether the advertisingId field is set.
     */
    boolean hasAdvertisingId();
    /**
     * Optional / user's advertising ID
     *
     * <code>optional string advertisingId = 1;</code>
     * @return The advertisingId.
     */
    java.lang.String getAdvertisingId();
    /**
     * Optional / user's advertising ID
     *
     * <code>optional string advertisingId = 1;</code>
     * @return The bytes for advertisingId.
     */
    com.google.protobuf.ByteString
        getAdvertisingIdBytes();

    /**
     * Optional / tracking provider ID.
     *
     * <code>optional string tpId = 2;</code>
     * @return Whether the tpId field is set.
     */
    boolean hasTpId();
    /**
     * Optional / tracking provider ID.
     *
     * <code>optional string tpId = 2;</code>
     * @return The tpId.
     */
    java.lang.String getTpId();
    /**
     * Optional / tracking provider ID.
     *
     * <code>optional string tpId = 2;</code>
     * @return The bytes for tpId.
     */
    com.google.protobuf.ByteString
        getTpIdBytes();

    /**
     * Application bundle identifier.
     *
     * <code>optional string bundleId = 3;</code>
     * @return Whether the bundleId field is set.
     */
    boolean hasBundleId();
    /**
     * Application bundle identifier.
     *
     * <code>optional string bundleId = 3;</code>
     * @return The bundleId.
     */
    java.lang.String getBundleId();
    /**
     * Application bundle identifier.
     *
     * <code>optional string bundleId = 3;</code>
     * @return The bytes for bundleId.
     */
    com.google.protobuf.ByteString
        getBundleIdBytes();

    /**
     * Application package name.
     *
     * <code>optional string applicationPackageName = 4;</code>
     * @return Whether the applicationPackageName field is set.
     */
    boolean hasApplicationPackageName();
    /**
     * Application package name.
     *
     * <code>optional string applicationPackageName = 4;</code>
     * @return The applicationPackageName.
     */
    java.lang.String getApplicationPackageName();
    /**
     * Application package name.
     *
     * <code>optional string applicationPackageName = 4;</code>
     * @return The bytes for applicationPackageName.
     */
    com.google.protobuf.ByteString
        getApplicationPackageNameBytes();

    /**
     * Advertiser tracking state.
     *
     * <code>optional string advertiserTrackingEnabled = 5;</code>
     * @return Whether the advertiserTrackingEnabled field is set.
     */
    boolean hasAdvertiserTrackingEnabled();
    /**
     * Advertiser tracking state.
     *
     * <code>optional string advertiserTrackingEnabled = 5;</code>
     * @return The advertiserTrackingEnabled.
     */
    java.lang.String getAdvertiserTrackingEnabled();
    /**
     * Advertiser tracking state.
     *
     * <code>optional string advertiserTrackingEnabled = 5;</code>
     * @return The bytes for advertiserTrackingEnabled.
     */
    com.google.protobuf.ByteString
        getAdvertiserTrackingEnabledBytes();

    /**
     * <code>optional string bundleVersion = 6;</code>
     * @return Whether the bundleVersion field is set.
     */
    boolean hasBundleVersion();
    /**
     * <code>optional string bundleVersion = 6;</code>
     * @return The bundleVersion.
     */
    java.lang.String getBundleVersion();
    /**
     * <code>optional string bundleVersion = 6;</code>
     * @return The bytes for bundleVersion.
     */
    com.google.protobuf.ByteString
        getBundleVersionBytes();

    /**
     * <code>optional string bundleShortVersion = 7;</code>
     * @return Whether the bundleShortVersion field is set.
     */
    boolean hasBundleShortVersion();
    /**
     * <code>optional string bundleShortVersion = 7;</code>
     * @return The bundleShortVersion.
     */
    java.lang.String getBundleShortVersion();
    /**
     * <code>optional string bundleShortVersion = 7;</code>
     * @return The bytes for bundleShortVersion.
     */
    com.google.protobuf.ByteString
        getBundleShortVersionBytes();

    /**
     * SDK identifier.
     *
     * <code>optional string sdk = 8;</code>
     * @return Whether the sdk field is set.
     */
    boolean hasSdk();
    /**
     * SDK identifier.
     *
     * <code>optional string sdk = 8;</code>
     * @return The sdk.
     */
    java.lang.String getSdk();
    /**
     * SDK identifier.
     *
     * <code>optional string sdk = 8;</code>
     * @return The bytes for sdk.
     */
    com.google.protobuf.ByteString
        getSdkBytes();

    /**
     * <code>optional int32 gdpr = 9;</code>
     * @return Whether the gdpr field is set.
     */
    boolean hasGdpr();
    /**
     * <code>optional int32 gdpr = 9;</code>
     * @return The gdpr.
     */
    int getGdpr();

    /**
     * GDPR consent string.
     *
     * <code>optional string gdprConsent = 10;</code>
     * @return Whether the gdprConsent field is set.
     */
    boolean hasGdprConsent();
    /**
     * GDPR consent string.
     *
     * <code>optional string gdprConsent = 10;</code>
     * @return The gdprConsent.
     */
    java.lang.String getGdprConsent();
    /**
     * GDPR consent string.
     *
     * <code>optional string gdprConsent = 10;</code>
     * @return The bytes for gdprConsent.
     */
    com.google.protobuf.ByteString
        getGdprConsentBytes();

    /**
     * US privacy string.
     *
     * <code>optional string usPrivacy = 11;</code>
     * @return Whether the usPrivacy field is set.
     */
    boolean hasUsPrivacy();
    /**
     * US privacy string.
     *
     * <code>optional string usPrivacy = 11;</code>
     * @return The usPrivacy.
     */
    java.lang.String getUsPrivacy();
    /**
     * US privacy string.
     *
     * <code>optional string usPrivacy = 11;</code>
     * @return The bytes for usPrivacy.
     */
    com.google.protobuf.ByteString
        getUsPrivacyBytes();
  }
}
