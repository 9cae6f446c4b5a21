/*
 * Defines a fixed set of eighteen scan categories, each a stateless singleton subclass reached
 * through its INSTANCE field. ALL gathers them into one list in a set display order, and
 * Companion.getALL is the way to read it. Each subclass treats every instance of its own class as
 * equal, returns a fixed hash code and prints its simple name. Subclasses reach the private
 * no-argument base constructor through the public constructor that takes a marker argument.
 */
package com.jallevo.ui.files.scan;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScanSuggestion {
  public static final int $stable = 0;
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  /**
   * Order here is the order callers get from getALL, starting with Document and ending with Other.
   * Reading each INSTANCE triggers that subclass's initialization, which creates its singleton
   * before it goes into the list. A new category must be added both as a nested class and to this
   * list, or getALL will not return it.
   */
  private static final List<ScanSuggestion> ALL = CollectionsKt.listOf(new ScanSuggestion[]{Document.INSTANCE, NationalIdCard.INSTANCE, DriversLicense.INSTANCE, BirthCertificate.INSTANCE, SocialSecurityCard.INSTANCE, HealthInsurance.INSTANCE, TravelInsurance.INSTANCE, HomeInsurance.INSTANCE, VehicleDocument.INSTANCE, MedicalRecord.INSTANCE, BankStatement.INSTANCE, FinancialDocument.INSTANCE, TaxDocument.INSTANCE, Diploma.INSTANCE, Certificate.INSTANCE, WorkIdentification.INSTANCE, SchoolIdentification.INSTANCE, Other.INSTANCE});

  /**
   * First entry of ALL; like every category below, a singleton whose only instance is INSTANCE.
   */
  public static final class Document extends ScanSuggestion {
    public static final int $stable = 0;
    public static final Document INSTANCE = new Document();

    /**
     * Private, so INSTANCE is the only Document built by this code.
     */
    private Document() {
      super((DefaultConstructorMarker) null);
    }

    /**
     * Equality is by type alone: any Document equals any other Document and nothing else, which
     * for a single instance matches identity.
     */
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Document)) {
        return false;
      }
      return true;
    }

    /**
     * A fixed value keeps hashCode consistent with the type-only equals, since all equal objects
     * share it.
     */
    public int hashCode() {
      return 860162348;
    }

    /**
     * Returns the bare class name, which is what logs and string conversions of a category show.
     */
    public String toString() {
      return "Document";
    }
  }

  /**
   * Second entry of ALL; equality, hash and name follow the same pattern as Document.
   */
  public static final class NationalIdCard extends ScanSuggestion {
    public static final int $stable = 0;
    public static final NationalIdCard INSTANCE = new NationalIdCard();

    private NationalIdCard() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NationalIdCard)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return 508306030;
    }

    public String toString() {
      return "NationalIdCard";
    }
  }

  /**
   * Third entry of ALL, with the same singleton, equality and naming pattern.
   */
  public static final class DriversLicense extends ScanSuggestion {
    public static final int $stable = 0;
    public static final DriversLicense INSTANCE = new DriversLicense();

    private DriversLicense() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof DriversLicense)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return 187587527;
    }

    public String toString() {
      return "DriversLicense";
    }
  }

  /**
   * Private, so construction goes through the marker-taking constructor at the end of the class.
   */
  private ScanSuggestion() {
  }

  /**
   * Fourth entry of ALL, following the Document pattern.
   */
  public static final class BirthCertificate extends ScanSuggestion {
    public static final int $stable = 0;
    public static final BirthCertificate INSTANCE = new BirthCertificate();

    private BirthCertificate() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof BirthCertificate)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return 1034415721;
    }

    public String toString() {
      return "BirthCertificate";
    }
  }

  /**
   * Fifth entry of ALL, following the Document pattern.
   */
  public static final class SocialSecurityCard extends ScanSuggestion {
    public static final int $stable = 0;
    public static final SocialSecurityCard INSTANCE = new SocialSecurityCard();

    private SocialSecurityCard() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SocialSecurityCard)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return -200700594;
    }

    public String toString() {
      return "SocialSecurityCard";
    }
  }

  /**
   * Sixth entry of ALL, following the Document pattern.
   */
  public static final class HealthInsurance extends ScanSuggestion {
    public static final int $stable = 0;
    public static final HealthInsurance INSTANCE = new HealthInsurance();

    private HealthInsurance() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof HealthInsurance)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return 1616604845;
    }

    public String toString() {
      return "HealthInsurance";
    }
  }

  /**
   * Seventh entry of ALL, following the Document pattern.
   */
  public static final class TravelInsurance extends ScanSuggestion {
    public static final int $stable = 0;
    public static final TravelInsurance INSTANCE = new TravelInsurance();

    private TravelInsurance() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof TravelInsurance)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return 1939302319;
    }

    public String toString() {
      return "TravelInsurance";
    }
  }

  /**
   * Eighth entry of ALL, following the Document pattern.
   */
  public static final class HomeInsurance extends ScanSuggestion {
    public static final int $stable = 0;
    public static final HomeInsurance INSTANCE = new HomeInsurance();

    private HomeInsurance() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof HomeInsurance)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return -622524598;
    }

    public String toString() {
      return "HomeInsurance";
    }
  }

  /**
   * Ninth entry of ALL, following the Document pattern.
   */
  public static final class VehicleDocument extends ScanSuggestion {
    public static final int $stable = 0;
    public static final VehicleDocument INSTANCE = new VehicleDocument();

    private VehicleDocument() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof VehicleDocument)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return -516187338;
    }

    public String toString() {
      return "VehicleDocument";
    }
  }

  /**
   * Tenth entry of ALL, following the Document pattern.
   */
  public static final class MedicalRecord extends ScanSuggestion {
    public static final int $stable = 0;
    public static final MedicalRecord INSTANCE = new MedicalRecord();

    private MedicalRecord() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof MedicalRecord)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return -446190383;
    }

    public String toString() {
      return "MedicalRecord";
    }
  }

  /**
   * Eleventh entry of ALL, following the Document pattern.
   */
  public static final class BankStatement extends ScanSuggestion {
    public static final int $stable = 0;
    public static final BankStatement INSTANCE = new BankStatement();

    private BankStatement() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof BankStatement)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return -1508527838;
    }

    public String toString() {
      return "BankStatement";
    }
  }

  /**
   * Twelfth entry of ALL, following the Document pattern.
   */
  public static final class FinancialDocument extends ScanSuggestion {
    public static final int $stable = 0;
    public static final FinancialDocument INSTANCE = new FinancialDocument();

    private FinancialDocument() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof FinancialDocument)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return 1682031571;
    }

    public String toString() {
      return "FinancialDocument";
    }
  }

  /**
   * Thirteenth entry of ALL, following the Document pattern.
   */
  public static final class TaxDocument extends ScanSuggestion {
    public static final int $stable = 0;
    public static final TaxDocument INSTANCE = new TaxDocument();

    private TaxDocument() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof TaxDocument)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return -279667659;
    }

    public String toString() {
      return "TaxDocument";
    }
  }

  /**
   * Fourteenth entry of ALL, following the Document pattern.
   */
  public static final class Diploma extends ScanSuggestion {
    public static final int $stable = 0;
    public static final Diploma INSTANCE = new Diploma();

    private Diploma() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Diploma)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return -963571919;
    }

    public String toString() {
      return "Diploma";
    }
  }

  /**
   * Fifteenth entry of ALL, following the Document pattern.
   */
  public static final class Certificate extends ScanSuggestion {
    public static final int $stable = 0;
    public static final Certificate INSTANCE = new Certificate();

    private Certificate() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Certificate)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return -1527528474;
    }

    public String toString() {
      return "Certificate";
    }
  }

  /**
   * Sixteenth entry of ALL, following the Document pattern.
   */
  public static final class WorkIdentification extends ScanSuggestion {
    public static final int $stable = 0;
    public static final WorkIdentification INSTANCE = new WorkIdentification();

    private WorkIdentification() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof WorkIdentification)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return 1612167856;
    }

    public String toString() {
      return "WorkIdentification";
    }
  }

  /**
   * Seventeenth entry of ALL, following the Document pattern.
   */
  public static final class SchoolIdentification extends ScanSuggestion {
    public static final int $stable = 0;
    public static final SchoolIdentification INSTANCE = new SchoolIdentification();

    private SchoolIdentification() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SchoolIdentification)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return -484575853;
    }

    public String toString() {
      return "SchoolIdentification";
    }
  }

  /**
   * Last entry of ALL, the catch-all category listed after every specific one.
   */
  public static final class Other extends ScanSuggestion {
    public static final int $stable = 0;
    public static final Other INSTANCE = new Other();

    private Other() {
      super((DefaultConstructorMarker) null);
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Other)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      return -674322273;
    }

    public String toString() {
      return "Other";
    }
  }

  /**
   * Holds no state; it only exposes the shared ALL list.
   */
  public static final class Companion {
    private Companion() {
    }

    /**
     * Returns the same list object on every call, so callers see one fixed order.
     */
    public final List<ScanSuggestion> getALL() {
      return ScanSuggestion.ALL;
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * Public entry point that every subclass constructor calls with null; it simply delegates to the
   * private constructor.
   */
  public ScanSuggestion(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }
}
