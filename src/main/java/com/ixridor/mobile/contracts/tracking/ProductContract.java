package com.ixridor.mobile.contracts.tracking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@SuppressWarnings("StaticInitializerReferencesSubClass")
public final class ProductContract {
	private ProductContract() {}

	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistryLite registry) {
	}
	public interface ProductOrBuilder extends MessageLiteOrBuilder {

		public boolean hasId();

		public java.lang.String getId();

		public com.google.protobuf.ByteString
		getIdBytes();

		public boolean hasWeight();

		public int getWeight();

		public boolean hasStep();

		public int getStep();

		public boolean hasSale();

		public double getSale();

		public boolean hasCategoryId();

		public java.lang.String getCategoryId();

		public com.google.protobuf.ByteString
		getCategoryIdBytes();

		public boolean hasCategoryName();

		public java.lang.String getCategoryName();

		public com.google.protobuf.ByteString
		getCategoryNameBytes();

		public boolean hasProductName();

		public java.lang.String getProductName();

		public com.google.protobuf.ByteString
		getProductNameBytes();
		public boolean hasProductCount();

		public int getProductCount();
	}

	public static final class Product extends
			GeneratedMessageLite<
					Product, Product.Builder> implements
			ProductOrBuilder {
		private Product() {
		}
		private int bitField0_;
		public static final int ID_FIELD_NUMBER = 1;
		private java.lang.String id_ = "";

		@Override
		public boolean hasId() {
			return ((bitField0_ & 0x00000001) != 0);
		}

		@Override
		public java.lang.String getId() {
			return id_;
		}

		@Override
		public com.google.protobuf.ByteString
		getIdBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(id_);
		}
		private void setId(
				java.lang.String value) {
			value.getClass();
			bitField0_ |= 0x00000001;
			id_ = value;
		}
		private void clearId() {
			bitField0_ = (bitField0_ & ~0x00000001);
			id_ = getDefaultInstance().getId();
		}
		private void setIdBytes(
				com.google.protobuf.ByteString value
		) {
			id_ = value.toStringUtf8();
			bitField0_ |= 0x00000001;
		}

		public static final int WEIGHT_FIELD_NUMBER = 2;
		private int weight_;

		@Override
		public boolean hasWeight() {
			return ((bitField0_ & 0x00000002) != 0);
		}

		@Override
		public int getWeight() {
			return weight_;
		}
		private void setWeight(int value) {
			bitField0_ |= 0x00000002;
			weight_ = value;
		}
		private void clearWeight() {
			bitField0_ = (bitField0_ & ~0x00000002);
			weight_ = 0;
		}

		public static final int STEP_FIELD_NUMBER = 3;
		private int step_;

		@Override
		public boolean hasStep() {
			return ((bitField0_ & 0x00000004) != 0);
		}

		@Override
		public int getStep() {
			return step_;
		}
		private void setStep(int value) {
			bitField0_ |= 0x00000004;
			step_ = value;
		}
		private void clearStep() {
			bitField0_ = (bitField0_ & ~0x00000004);
			step_ = 0;
		}

		public static final int SALE_FIELD_NUMBER = 4;
		private double sale_;

		@Override
		public boolean hasSale() {
			return ((bitField0_ & 0x00000008) != 0);
		}

		@Override
		public double getSale() {
			return sale_;
		}
		private void setSale(double value) {
			bitField0_ |= 0x00000008;
			sale_ = value;
		}
		private void clearSale() {
			bitField0_ = (bitField0_ & ~0x00000008);
			sale_ = (double) 0D;
		}

		public static final int CATEGORY_ID_FIELD_NUMBER = 5;
		private java.lang.String categoryId_ = "";

		@Override
		public boolean hasCategoryId() {
			return ((bitField0_ & 0x00000010) != 0);
		}

		@Override
		public java.lang.String getCategoryId() {
			return categoryId_;
		}

		@Override
		public com.google.protobuf.ByteString
		getCategoryIdBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(categoryId_);
		}
		private void setCategoryId(
				java.lang.String value) {
			value.getClass();
			bitField0_ |= 0x00000010;
			categoryId_ = value;
		}
		private void clearCategoryId() {
			bitField0_ = (bitField0_ & ~0x00000010);
			categoryId_ = getDefaultInstance().getCategoryId();
		}
		private void setCategoryIdBytes(
				com.google.protobuf.ByteString value
		) {
			categoryId_ = value.toStringUtf8();
			bitField0_ |= 0x00000010;
		}

		public static final int CATEGORY_NAME_FIELD_NUMBER = 6;
		private java.lang.String categoryName_ = "";

		@Override
		public boolean hasCategoryName() {
			return ((bitField0_ & 0x00000020) != 0);
		}

		@Override
		public java.lang.String getCategoryName() {
			return categoryName_;
		}

		@Override
		public com.google.protobuf.ByteString
		getCategoryNameBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(categoryName_);
		}
		private void setCategoryName(
				java.lang.String value) {
			value.getClass();
			bitField0_ |= 0x00000020;
			categoryName_ = value;
		}
		private void clearCategoryName() {
			bitField0_ = (bitField0_ & ~0x00000020);
			categoryName_ = getDefaultInstance().getCategoryName();
		}
		private void setCategoryNameBytes(
				com.google.protobuf.ByteString value
		) {
			categoryName_ = value.toStringUtf8();
			bitField0_ |= 0x00000020;
		}

		public static final int PRODUCT_NAME_FIELD_NUMBER = 7;
		private java.lang.String productName_ = "";

		@Override
		public boolean hasProductName() {
			return ((bitField0_ & 0x00000040) != 0);
		}

		@Override
		public java.lang.String getProductName() {
			return productName_;
		}

		@Override
		public com.google.protobuf.ByteString
		getProductNameBytes() {
			return com.google.protobuf.ByteString.copyFromUtf8(productName_);
		}
		private void setProductName(
				java.lang.String value) {
			value.getClass();
			bitField0_ |= 0x00000040;
			productName_ = value;
		}
		private void clearProductName() {
			bitField0_ = (bitField0_ & ~0x00000040);
			productName_ = getDefaultInstance().getProductName();
		}
		private void setProductNameBytes(
				com.google.protobuf.ByteString value
		) {
			productName_ = value.toStringUtf8();
			bitField0_ |= 0x00000040;
		}
		public static final int PRODUCT_COUNT_FIELD_NUMBER = 8;
		private int productCount_;

		@Override
		public boolean hasProductCount() {
			return ((bitField0_ & 0x00000080) != 0);
		}

		@Override
		public int getProductCount() {
			return productCount_;
		}
		private void setProductCount(int value) {
			bitField0_ |= 0x00000080;
			productCount_ = value;
		}
		private void clearProductCount() {
			bitField0_ = (bitField0_ & ~0x00000080);
			productCount_ = 0;
		}

		public static Product parseFrom(
				java.nio.ByteBuffer data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static Product parseFrom(
				java.nio.ByteBuffer data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Product parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static Product parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Product parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static Product parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Product parseFrom(
				java.io.InputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static Product parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Product parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static Product parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Product parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static Product parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(Product prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		@Override
		protected final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Product();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
							"bitField0_",
							"id_",
							"weight_",
							"step_",
							"sale_",
							"categoryId_",
							"categoryName_",
							"productName_",
							"productCount_",
					};
					String info =
							"\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
									"\u1004\u0001\u0003\u1004\u0002\u0004\u1000\u0003\u0005\u1008\u0004" +
									"\u0006\u1008\u0005\u0007\u1008\u0006\b\u1004\u0007";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<Product> parser = PARSER;
					if (parser == null) {
						synchronized (Product.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<Product>(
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
		private static final Product DEFAULT_INSTANCE;
		static {
			Product defaultInstance = new Product();
			DEFAULT_INSTANCE = defaultInstance;
			com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
					Product.class, defaultInstance);
		}

		public static Product getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile com.google.protobuf.Parser<Product> PARSER;

		public static com.google.protobuf.Parser<Product> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
		public static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						Product, Builder> implements
				ProductOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public boolean hasId() {
				return instance.hasId();
			}

			@Override
			public java.lang.String getId() {
				return instance.getId();
			}

			@Override
			public com.google.protobuf.ByteString
			getIdBytes() {
				return instance.getIdBytes();
			}
			public Builder setId(
					java.lang.String value) {
				copyOnWrite();
				instance.setId(value);
				return this;
			}
			public Builder clearId() {
				copyOnWrite();
				instance.clearId();
				return this;
			}
			public Builder setIdBytes(
					com.google.protobuf.ByteString value) {
				copyOnWrite();
				instance.setIdBytes(value);
				return this;
			}

			@Override
			public boolean hasWeight() {
				return instance.hasWeight();
			}

			@Override
			public int getWeight() {
				return instance.getWeight();
			}
			public Builder setWeight(int value) {
				copyOnWrite();
				instance.setWeight(value);
				return this;
			}
			public Builder clearWeight() {
				copyOnWrite();
				instance.clearWeight();
				return this;
			}

			@Override
			public boolean hasStep() {
				return instance.hasStep();
			}

			@Override
			public int getStep() {
				return instance.getStep();
			}
			public Builder setStep(int value) {
				copyOnWrite();
				instance.setStep(value);
				return this;
			}
			public Builder clearStep() {
				copyOnWrite();
				instance.clearStep();
				return this;
			}

			@Override
			public boolean hasSale() {
				return instance.hasSale();
			}

			@Override
			public double getSale() {
				return instance.getSale();
			}
			public Builder setSale(double value) {
				copyOnWrite();
				instance.setSale(value);
				return this;
			}
			public Builder clearSale() {
				copyOnWrite();
				instance.clearSale();
				return this;
			}

			@Override
			public boolean hasCategoryId() {
				return instance.hasCategoryId();
			}

			@Override
			public java.lang.String getCategoryId() {
				return instance.getCategoryId();
			}

			@Override
			public com.google.protobuf.ByteString
			getCategoryIdBytes() {
				return instance.getCategoryIdBytes();
			}
			public Builder setCategoryId(
					java.lang.String value) {
				copyOnWrite();
				instance.setCategoryId(value);
				return this;
			}
			public Builder clearCategoryId() {
				copyOnWrite();
				instance.clearCategoryId();
				return this;
			}
			public Builder setCategoryIdBytes(
					com.google.protobuf.ByteString value) {
				copyOnWrite();
				instance.setCategoryIdBytes(value);
				return this;
			}

			@Override
			public boolean hasCategoryName() {
				return instance.hasCategoryName();
			}

			@Override
			public java.lang.String getCategoryName() {
				return instance.getCategoryName();
			}

			@Override
			public com.google.protobuf.ByteString
			getCategoryNameBytes() {
				return instance.getCategoryNameBytes();
			}
			public Builder setCategoryName(
					java.lang.String value) {
				copyOnWrite();
				instance.setCategoryName(value);
				return this;
			}
			public Builder clearCategoryName() {
				copyOnWrite();
				instance.clearCategoryName();
				return this;
			}
			public Builder setCategoryNameBytes(
					com.google.protobuf.ByteString value) {
				copyOnWrite();
				instance.setCategoryNameBytes(value);
				return this;
			}

			@Override
			public boolean hasProductName() {
				return instance.hasProductName();
			}

			@Override
			public java.lang.String getProductName() {
				return instance.getProductName();
			}

			@Override
			public com.google.protobuf.ByteString
			getProductNameBytes() {
				return instance.getProductNameBytes();
			}
			public Builder setProductName(
					java.lang.String value) {
				copyOnWrite();
				instance.setProductName(value);
				return this;
			}
			public Builder clearProductName() {
				copyOnWrite();
				instance.clearProductName();
				return this;
			}
			public Builder setProductNameBytes(
					com.google.protobuf.ByteString value) {
				copyOnWrite();
				instance.setProductNameBytes(value);
				return this;
			}

			@Override
			public boolean hasProductCount() {
				return instance.hasProductCount();
			}

			@Override
			public int getProductCount() {
				return instance.getProductCount();
			}
			public Builder setProductCount(int value) {
				copyOnWrite();
				instance.setProductCount(value);
				return this;
			}
			public Builder clearProductCount() {
				copyOnWrite();
				instance.clearProductCount();
				return this;
			}
		}
	}

}
