/*
 * Dagger factory for UploadedFileDetector. get() draws one checksum API and one checksum
 * calculator from the providers and builds a new detector on every call. create only stores the
 * providers, and newUploadedFileDetector builds a detector from instances the caller already has.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import com.jallevo.utils.checksum.ChecksumCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadedFileDetector_Factory implements Factory<UploadedFileDetector> {
  private final Provider<ChecksumApi> checksumApiProvider;

  private final Provider<ChecksumCalculator> checksumCalculatorProvider;

  public UploadedFileDetector_Factory(
      Provider<ChecksumApi> checksumApiProvider,
      Provider<ChecksumCalculator> checksumCalculatorProvider) {
    this.checksumApiProvider = checksumApiProvider;
    this.checksumCalculatorProvider = checksumCalculatorProvider;
  }

  @Override
  public UploadedFileDetector get() {
    // Delegates to the static builder, so get() and static callers share one construction path.
    return provideInstance(checksumApiProvider, checksumCalculatorProvider);
  }

  public static UploadedFileDetector provideInstance(
      Provider<ChecksumApi> checksumApiProvider,
      Provider<ChecksumCalculator> checksumCalculatorProvider) {
    return new UploadedFileDetector(checksumApiProvider.get(), checksumCalculatorProvider.get());
  }

  public static UploadedFileDetector_Factory create(
      Provider<ChecksumApi> checksumApiProvider,
      Provider<ChecksumCalculator> checksumCalculatorProvider) {
    return new UploadedFileDetector_Factory(checksumApiProvider, checksumCalculatorProvider);
  }

  public static UploadedFileDetector newUploadedFileDetector(ChecksumApi checksumApi,
      ChecksumCalculator checksumCalculator) {
    return new UploadedFileDetector(checksumApi, checksumCalculator);
  }
}
