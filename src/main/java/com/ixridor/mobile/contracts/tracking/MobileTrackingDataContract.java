package com.ixridor.mobile.contracts.tracking;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class MobileTrackingDataContract {
  private MobileTrackingDataContract() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface MobileTrackingDataOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional string event = 1;</code>
     * @return Whether the event field is set.
     */
    boolean hasEvent();
    /**
     * <code>optional string event = 1;</code>
     * @return The event.
     */
    java.lang.String getEvent();
    /**
     * <code>optional string event = 1;</code>
     * @return The bytes for event.
     */
    ByteString getEventBytes();

    /**
     * <code>optional SdkData data = 2;</code>
     */
    boolean hasData();
    /**
     * <code>optional SdkData data = 2;</code>
     */
    SdkDataContract.SdkData getData();

    /**
     * <code>optional DeviceData device = 3;</code>
     */
    boolean hasDevice();
    /**
     * <code>optional DeviceData device = 3;</code>
     */
    DeviceDataContract.DeviceData getDevice();

    /**
     * <code>optional Order order = 10;</code>
     */
    boolean hasOrder();
    /**
     * <code>optional Order order = 10;</code>
     */
    OrderContract.Order getOrder();

    /**
     * <code>repeated Product products = 11;</code>
     */
    List<ProductContract.Product> getProductsList();
    /**
     * <code>repeated Product products = 11;</code>
     */
    ProductContract.Product getProducts(int index);
    /**
     * <code>repeated Product products = 11;</code>
     */
    int getProductsCount();

    /**
     * <pre>
     * Data specific for third parties
     * </pre>
     *
     * <code>optional FacebookData facebook_data = 50;</code>
     */
    boolean hasFacebookData();
    /**
     * <pre>
     * Data specific for third parties
     * </pre>
     *
     * <code>optional FacebookData facebook_data = 50;</code>
     */
    FacebookDataContract.FacebookData getFacebookData();
  }

  /**
   * Protobuf type {@code MobileTrackingData}
   */
  public static final class MobileTrackingData extends
      com.google.protobuf.GeneratedMessageLite<
          MobileTrackingData, MobileTrackingData.Builder> implements
      MobileTrackingDataOrBuilder {
    private MobileTrackingData() {
      event_ = "";
      products_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int EVENT_FIELD_NUMBER = 1;
    private java.lang.String event_;
    /**
     * <code>optional string event = 1;</code>
     * @return Whether the event field is set.
     */
    @java.lang.Override
    public boolean hasEvent() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string event = 1;</code>
     * @return The event.
     */
    @java.lang.Override
    public java.lang.String getEvent() {
      return event_;
    }
    /**
     * <code>optional string event = 1;</code>
     * @return The bytes for event.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(event_);
    }
    /**
     * <code>optional string event = 1;</code>
     * @param value The event to set.
     */
    private void setEvent(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      event_ = value;
    }
    /**
     * <code>optional string event = 1;</code>
     */
    private void clearEvent() {
      bitField0_ = (bitField0_ & ~0x00000001);
      event_ = getDefaultInstance().getEvent();
    }
    /**
     * <code>optional string event = 1;</code>
     * @param value The bytes for event to set.
     */
    private void setEventBytes(
        com.google.protobuf.ByteString value) {
      event_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private SdkDataContract.SdkData data_;
    /**
     * <code>optional SdkData data = 2;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional SdkData data = 2;</code>
     */
    @java.lang.Override
    public SdkDataContract.SdkData getData() {
      return data_ == null ? SdkDataContract.SdkData.getDefaultInstance() : data_;
    }
    /**
     * <code>optional SdkData data = 2;</code>
     */
    private void setData(SdkDataContract.SdkData value) {
      value.getClass();
  data_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>optional SdkData data = 2;</code>
     */
    private void mergeData(SdkDataContract.SdkData value) {
      value.getClass();
  if (data_ != null &&
          data_ != SdkDataContract.SdkData.getDefaultInstance()) {
        data_ =
          SdkDataContract.SdkData.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional SdkData data = 2;</code>
     */
    private void clearData() {  data_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int DEVICE_FIELD_NUMBER = 3;
    private DeviceDataContract.DeviceData device_;
    /**
     * <code>optional DeviceData device = 3;</code>
     */
    @java.lang.Override
    public boolean hasDevice() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional DeviceData device = 3;</code>
     */
    @java.lang.Override
    public DeviceDataContract.DeviceData getDevice() {
      return device_ == null ? DeviceDataContract.DeviceData.getDefaultInstance() : device_;
    }
    /**
     * <code>optional DeviceData device = 3;</code>
     */
    private void setDevice(DeviceDataContract.DeviceData value) {
      value.getClass();
  device_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <code>optional DeviceData device = 3;</code>
     */
    private void mergeDevice(DeviceDataContract.DeviceData value) {
      value.getClass();
  if (device_ != null &&
          device_ != DeviceDataContract.DeviceData.getDefaultInstance()) {
        device_ =
          DeviceDataContract.DeviceData.newBuilder(device_).mergeFrom(value).buildPartial();
      } else {
        device_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional DeviceData device = 3;</code>
     */
    private void clearDevice() {  device_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int ORDER_FIELD_NUMBER = 10;
    private OrderContract.Order order_;
    /**
     * <code>optional Order order = 10;</code>
     */
    @java.lang.Override
    public boolean hasOrder() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional Order order = 10;</code>
     */
    @java.lang.Override
    public OrderContract.Order getOrder() {
      return order_ == null ? OrderContract.Order.getDefaultInstance() : order_;
    }
    /**
     * <code>optional Order order = 10;</code>
     */
    private void setOrder(OrderContract.Order value) {
      value.getClass();
  order_ = value;
      bitField0_ |= 0x00000008;
      }
    /**
     * <code>optional Order order = 10;</code>
     */
    private void mergeOrder(OrderContract.Order value) {
      value.getClass();
  if (order_ != null &&
          order_ != OrderContract.Order.getDefaultInstance()) {
        order_ =
          OrderContract.Order.newBuilder(order_).mergeFrom(value).buildPartial();
      } else {
        order_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional Order order = 10;</code>
     */
    private void clearOrder() {  order_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int PRODUCTS_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal.ProtobufList<ProductContract.Product> products_;
    /**
     * <code>repeated Product products = 11;</code>
     */
    @java.lang.Override
    public java.util.List<ProductContract.Product> getProductsList() {
      return products_;
    }
    /**
     * <code>repeated Product products = 11;</code>
     */
    public java.util.List<? extends ProductContract.ProductOrBuilder>
        getProductsOrBuilderList() {
      return products_;
    }
    /**
     * <code>repeated Product products = 11;</code>
     */
    @java.lang.Override
    public int getProductsCount() {
      return products_.size();
    }
    /**
     * <code>repeated Product products = 11;</code>
     */
    @java.lang.Override
    public ProductContract.Product getProducts(int index) {
      return products_.get(index);
    }
    /**
     * <code>repeated Product products = 11;</code>
     */
    public ProductContract.ProductOrBuilder getProductsOrBuilder(
        int index) {
      return products_.get(index);
    }
    private void ensureProductsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<ProductContract.Product> tmp = products_;
      if (!tmp.isModifiable()) {
        products_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated Product products = 11;</code>
     */
    private void setProducts(
        int index, ProductContract.Product value) {
      value.getClass();
  ensureProductsIsMutable();
      products_.set(index, value);
    }
    /**
     * <code>repeated Product products = 11;</code>
     */
    private void addProducts(ProductContract.Product value) {
      value.getClass();
  ensureProductsIsMutable();
      products_.add(value);
    }
    /**
     * <code>repeated Product products = 11;</code>
     */
    private void addProducts(
        int index, ProductContract.Product value) {
      value.getClass();
  ensureProductsIsMutable();
      products_.add(index, value);
    }
    /**
     * <code>repeated Product products = 11;</code>
     */
    private void addAllProducts(
        java.lang.Iterable<? extends ProductContract.Product> values) {
      ensureProductsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, products_);
    }
    /**
     * <code>repeated Product products = 11;</code>
     */
    private void clearProducts() {
      products_ = emptyProtobufList();
    }
    /**
     * <code>repeated Product products = 11;</code>
     */
    private void removeProducts(
        int index) {
      ensureProductsIsMutable();
      products_.remove(index);
    }

    public static final int FACEBOOK_DATA_FIELD_NUMBER = 50;
    private FacebookDataContract.FacebookData facebookData_;
    /**
     * <pre>
     * Data specific for third parties
     * </pre>
     *
     * <code>optional FacebookData facebook_data = 50;</code>
     */
    @java.lang.Override
    public boolean hasFacebookData() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * Data specific for third parties
     * </pre>
     *
     * <code>optional FacebookData facebook_data = 50;</code>
     */
    @java.lang.Override
    public FacebookDataContract.FacebookData getFacebookData() {
      return facebookData_ == null ? FacebookDataContract.FacebookData.getDefaultInstance() : facebookData_;
    }
    /**
     * <pre>
     * Data specific for third parties
     * </pre>
     *
     * <code>optional FacebookData facebook_data = 50;</code>
     */
    private void setFacebookData(FacebookDataContract.FacebookData value) {
      value.getClass();
  facebookData_ = value;
      bitField0_ |= 0x00000010;
      }
    /**
     * <pre>
     * Data specific for third parties
     * </pre>
     *
     * <code>optional FacebookData facebook_data = 50;</code>
     */
    private void mergeFacebookData(FacebookDataContract.FacebookData value) {
      value.getClass();
  if (facebookData_ != null &&
          facebookData_ != FacebookDataContract.FacebookData.getDefaultInstance()) {
        facebookData_ =
          FacebookDataContract.FacebookData.newBuilder(facebookData_).mergeFrom(value).buildPartial();
      } else {
        facebookData_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    /**
     * <pre>
     * Data specific for third parties
     * </pre>
     *
     * <code>optional FacebookData facebook_data = 50;</code>
     */
    private void clearFacebookData() {  facebookData_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static MobileTrackingData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobileTrackingData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobileTrackingData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobileTrackingData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobileTrackingData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MobileTrackingData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobileTrackingData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobileTrackingData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MobileTrackingData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MobileTrackingData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MobileTrackingData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MobileTrackingData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MobileTrackingData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code MobileTrackingData}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MobileTrackingData, Builder> implements
        MobileTrackingDataOrBuilder {
      // Construct using com.ixridor.mobile.contracts.tracking.MobileTrackingDataContract.MobileTrackingData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string event = 1;</code>
       * @return Whether the event field is set.
       */
      @java.lang.Override
      public boolean hasEvent() {
        return instance.hasEvent();
      }
      /**
       * <code>optional string event = 1;</code>
       * @return The event.
       */
      @java.lang.Override
      public java.lang.String getEvent() {
        return instance.getEvent();
      }
      /**
       * <code>optional string event = 1;</code>
       * @return The bytes for event.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEventBytes() {
        return instance.getEventBytes();
      }
      /**
       * <code>optional string event = 1;</code>
       * @param value The event to set.
       * @return This builder for chaining.
       */
      public Builder setEvent(
          java.lang.String value) {
        copyOnWrite();
        instance.setEvent(value);
        return this;
      }
      /**
       * <code>optional string event = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearEvent() {
        copyOnWrite();
        instance.clearEvent();
        return this;
      }
      /**
       * <code>optional string event = 1;</code>
       * @param value The bytes for event to set.
       * @return This builder for chaining.
       */
      public Builder setEventBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEventBytes(value);
        return this;
      }

      /**
       * <code>optional SdkData data = 2;</code>
       */
      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>optional SdkData data = 2;</code>
       */
      @java.lang.Override
      public SdkDataContract.SdkData getData() {
        return instance.getData();
      }
      /**
       * <code>optional SdkData data = 2;</code>
       */
      public Builder setData(SdkDataContract.SdkData value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      /**
       * <code>optional SdkData data = 2;</code>
       */
      public Builder setData(
          SdkDataContract.SdkData.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      /**
       * <code>optional SdkData data = 2;</code>
       */
      public Builder mergeData(SdkDataContract.SdkData value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * <code>optional SdkData data = 2;</code>
       */
      public Builder clearData() {  copyOnWrite();
        instance.clearData();
        return this;
      }

      /**
       * <code>optional DeviceData device = 3;</code>
       */
      @java.lang.Override
      public boolean hasDevice() {
        return instance.hasDevice();
      }
      /**
       * <code>optional DeviceData device = 3;</code>
       */
      @java.lang.Override
      public DeviceDataContract.DeviceData getDevice() {
        return instance.getDevice();
      }
      /**
       * <code>optional DeviceData device = 3;</code>
       */
      public Builder setDevice(DeviceDataContract.DeviceData value) {
        copyOnWrite();
        instance.setDevice(value);
        return this;
        }
      /**
       * <code>optional DeviceData device = 3;</code>
       */
      public Builder setDevice(
          DeviceDataContract.DeviceData.Builder builderForValue) {
        copyOnWrite();
        instance.setDevice(builderForValue.build());
        return this;
      }
      /**
       * <code>optional DeviceData device = 3;</code>
       */
      public Builder mergeDevice(DeviceDataContract.DeviceData value) {
        copyOnWrite();
        instance.mergeDevice(value);
        return this;
      }
      /**
       * <code>optional DeviceData device = 3;</code>
       */
      public Builder clearDevice() {  copyOnWrite();
        instance.clearDevice();
        return this;
      }

      /**
       * <code>optional Order order = 10;</code>
       */
      @java.lang.Override
      public boolean hasOrder() {
        return instance.hasOrder();
      }
      /**
       * <code>optional Order order = 10;</code>
       */
      @java.lang.Override
      public OrderContract.Order getOrder() {
        return instance.getOrder();
      }
      /**
       * <code>optional Order order = 10;</code>
       */
      public Builder setOrder(OrderContract.Order value) {
        copyOnWrite();
        instance.setOrder(value);
        return this;
        }
      /**
       * <code>optional Order order = 10;</code>
       */
      public Builder setOrder(
          OrderContract.Order.Builder builderForValue) {
        copyOnWrite();
        instance.setOrder(builderForValue.build());
        return this;
      }
      /**
       * <code>optional Order order = 10;</code>
       */
      public Builder mergeOrder(OrderContract.Order value) {
        copyOnWrite();
        instance.mergeOrder(value);
        return this;
      }
      /**
       * <code>optional Order order = 10;</code>
       */
      public Builder clearOrder() {  copyOnWrite();
        instance.clearOrder();
        return this;
      }

      /**
       * <code>repeated Product products = 11;</code>
       */
      @java.lang.Override
      public java.util.List<ProductContract.Product> getProductsList() {
        return java.util.Collections.unmodifiableList(
            instance.getProductsList());
      }
      /**
       * <code>repeated Product products = 11;</code>
       */
      @java.lang.Override
      public int getProductsCount() {
        return instance.getProductsCount();
      }/**
       * <code>repeated Product products = 11;</code>
       */
      @java.lang.Override
      public ProductContract.Product getProducts(int index) {
        return instance.getProducts(index);
      }
      /**
       * <code>repeated Product products = 11;</code>
       */
      public Builder setProducts(
          int index, ProductContract.Product value) {
        copyOnWrite();
        instance.setProducts(index, value);
        return this;
      }
      /**
       * <code>repeated Product products = 11;</code>
       */
      public Builder setProducts(
          int index, ProductContract.Product.Builder builderForValue) {
        copyOnWrite();
        instance.setProducts(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Product products = 11;</code>
       */
      public Builder addProducts(ProductContract.Product value) {
        copyOnWrite();
        instance.addProducts(value);
        return this;
      }
      /**
       * <code>repeated Product products = 11;</code>
       */
      public Builder addProducts(
          int index, ProductContract.Product value) {
        copyOnWrite();
        instance.addProducts(index, value);
        return this;
      }
      /**
       * <code>repeated Product products = 11;</code>
       */
      public Builder addProducts(
          ProductContract.Product.Builder builderForValue) {
        copyOnWrite();
        instance.addProducts(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Product products = 11;</code>
       */
      public Builder addProducts(
          int index, ProductContract.Product.Builder builderForValue) {
        copyOnWrite();
        instance.addProducts(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Product products = 11;</code>
       */
      public Builder addAllProducts(
          java.lang.Iterable<? extends ProductContract.Product> values) {
        copyOnWrite();
        instance.addAllProducts(values);
        return this;
      }
      /**
       * <code>repeated Product products = 11;</code>
       */
      public Builder clearProducts() {
        copyOnWrite();
        instance.clearProducts();
        return this;
      }
      /**
       * <code>repeated Product products = 11;</code>
       */
      public Builder removeProducts(int index) {
        copyOnWrite();
        instance.removeProducts(index);
        return this;
      }

      /**
       * <pre>
       * Data specific for third parties
       * </pre>
       *
       * <code>optional FacebookData facebook_data = 50;</code>
       */
      @java.lang.Override
      public boolean hasFacebookData() {
        return instance.hasFacebookData();
      }
      /**
       * <pre>
       * Data specific for third parties
       * </pre>
       *
       * <code>optional FacebookData facebook_data = 50;</code>
       */
      @java.lang.Override
      public FacebookDataContract.FacebookData getFacebookData() {
        return instance.getFacebookData();
      }
      /**
       * <pre>
       * Data specific for third parties
       * </pre>
       *
       * <code>optional FacebookData facebook_data = 50;</code>
       */
      public Builder setFacebookData(FacebookDataContract.FacebookData value) {
        copyOnWrite();
        instance.setFacebookData(value);
        return this;
        }
      /**
       * <pre>
       * Data specific for third parties
       * </pre>
       *
       * <code>optional FacebookData facebook_data = 50;</code>
       */
      public Builder setFacebookData(
          FacebookDataContract.FacebookData.Builder builderForValue) {
        copyOnWrite();
        instance.setFacebookData(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Data specific for third parties
       * </pre>
       *
       * <code>optional FacebookData facebook_data = 50;</code>
       */
      public Builder mergeFacebookData(FacebookDataContract.FacebookData value) {
        copyOnWrite();
        instance.mergeFacebookData(value);
        return this;
      }
      /**
       * <pre>
       * Data specific for third parties
       * </pre>
       *
       * <code>optional FacebookData facebook_data = 50;</code>
       */
      public Builder clearFacebookData() {  copyOnWrite();
        instance.clearFacebookData();
        return this;
      }
    }
    // 2 = not yet computed, 1 = initialized, 0 = not initialized
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MobileTrackingData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "event_",
              "data_",
              "device_",
              "order_",
              "products_",
              ProductContract.Product.class,
              "facebookData_",
            };
            java.lang.String info =
                "\u0001\u0006\u0000\u0001\u00012\u0006\u0000\u0001\u0002\u0001\u1008\u0000\u0002\u1009" +
                "\u0001\u0003\u1009\u0002\n\u1409\u0003\u000b\u001b2\u1409\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MobileTrackingData> parser = PARSER;
          if (parser == null) {
            synchronized (MobileTrackingData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MobileTrackingData>(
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


    private static final MobileTrackingData DEFAULT_INSTANCE;
    static {
      MobileTrackingData defaultInstance = new MobileTrackingData();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MobileTrackingData.class, defaultInstance);
    }

    public static MobileTrackingData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobileTrackingData> PARSER;

    public static com.google.protobuf.Parser<MobileTrackingData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
