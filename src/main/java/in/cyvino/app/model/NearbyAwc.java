/*
 * Read-only record of one nearby centre as Gson parses it from JSON. Gson fills each field by
 * reflection from the key in its @SerializedName, and the class exposes only getters. Almost every
 * value is a String, codes and year included, so callers do any parsing themselves; LATITUDE,
 * LONGITUDE and distance are boxed Doubles. A key absent from the JSON, or sent as null, leaves
 * its field null.
 */
package in.cyvino.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NearbyAwc {

    @SerializedName("AWC_CODE")
    @Expose
    private String aWCCODE;
    @SerializedName("AWC_NAME_ENGLISH")
    @Expose
    private String aWCNAMEENGLISH;
    @SerializedName("AWC_NAME_HINDI")
    @Expose
    private String aWCNAMEHINDI;
    @SerializedName("AWC_TYPE")
    @Expose
    private String aWCTYPE;
    @SerializedName("URBAN_RURAL")
    @Expose
    private String uRBANRURAL;
    @SerializedName("PROXIMITY")
    @Expose
    private String pROXIMITY;
    /**
     * Kept as text. Gson also accepts a bare JSON number for a String field and stores its digits,
     * so no number parsing happens here.
     */
    @SerializedName("SANCTION_YEAR")
    @Expose
    private String sANCTIONYEAR;
    @SerializedName("ADDRESS")
    @Expose
    private String aDDRESS;
    /**
     * Boxed so a missing coordinate stays null. Unboxing it into a double, for instance to place a
     * map marker, throws NullPointerException.
     */
    @SerializedName("LATITUDE")
    @Expose
    private Double lATITUDE;
    /**
     * Same rule as LATITUDE: null unless the JSON carries a value under this key.
     */
    @SerializedName("LONGITUDE")
    @Expose
    private Double lONGITUDE;
    @SerializedName("DIST_CODE")
    @Expose
    private String dISTCODE;
    @SerializedName("PROJECT_CODE")
    @Expose
    private String pROJECTCODE;
    @SerializedName("SECTOR_CODE")
    @Expose
    private String sECTORCODE;
    @SerializedName("DIVISION_CODE")
    @Expose
    private String dIVISIONCODE;
    @SerializedName("DIVISION_NAME")
    @Expose
    private String dIVISIONNAME;
    @SerializedName("SUBDIVISION_CODE")
    @Expose
    private String sUBDIVISIONCODE;
    @SerializedName("SUBDIVISION_NAME")
    @Expose
    private String sUBDIVISIONNAME;
    @SerializedName("TEHSIL_CODE")
    @Expose
    private String tEHSILCODE;
    /**
     * Gson matches this key character for character, so it must stay exactly as written even
     * though it is shorter than the other *_NAME keys.
     */
    @SerializedName("TEHSIL_NAM")
    @Expose
    private String tEHSILNAM;
    @SerializedName("VILLAGE_CODE")
    @Expose
    private String vILLAGECODE;
    @SerializedName("VILLAGE_NAME")
    @Expose
    private String vILLAGENAME;
    @SerializedName("BLOCK_CODE")
    @Expose
    private String bLOCKCODE;
    @SerializedName("BLOCK_NAME")
    @Expose
    private String bLOCKNAME;
    @SerializedName("GP_CODE")
    @Expose
    private String gPCODE;
    @SerializedName("GP_NAME")
    @Expose
    private String gPNAME;
    @SerializedName("ULB_TYPE")
    @Expose
    private String uLBTYPE;
    @SerializedName("ULB_CODE")
    @Expose
    private String uLBCODE;
    @SerializedName("ULB_NAME")
    @Expose
    private String uLBNAME;
    @SerializedName("LS_CODE")
    @Expose
    private String lSCODE;
    @SerializedName("LS_NAME")
    @Expose
    private String lSNAME;
    @SerializedName("VS_CODE")
    @Expose
    private String vSCODE;
    @SerializedName("VS_NAME")
    @Expose
    private String vSNAME;
    @SerializedName("PHC_CODE")
    @Expose
    private String pHCCODE;
    @SerializedName("SUBCENTER_CODE")
    @Expose
    private String sUBCENTERCODE;
    /**
     * The digit in the key is part of the JSON name and is carried into the field name as it is.
     */
    @SerializedName("IS_TAGGED2SCHOOL")
    @Expose
    private String iSTAGGED2SCHOOL;
    @SerializedName("SCHOOL_CODE")
    @Expose
    private String sCHOOLCODE;
    @SerializedName("SCHOOL_TYPE")
    @Expose
    private String sCHOOLTYPE;
    @SerializedName("MENTOR_NAME")
    @Expose
    private String mENTORNAME;
    /**
     * A phone number held as text keeps any leading zeros or plus sign present in a JSON string,
     * which a numeric type would drop.
     */
    @SerializedName("MENTOR_MOBILE")
    @Expose
    private String mENTORMOBILE;
    /**
     * These ids are held as strings, so they compare by text: "07" and "7" are different values.
     */
    @SerializedName("AWW_ID")
    @Expose
    private String aWWID;
    @SerializedName("AWH_ID")
    @Expose
    private String aWHID;
    @SerializedName("ASHA_ID")
    @Expose
    private String aSHAID;
    @SerializedName("AWW_MOBILE")
    @Expose
    private String aWWMOBILE;
    @SerializedName("AWW2AWC")
    @Expose
    private String aWW2AWC;
    /**
     * This key and the next are matched exactly as spelled. Changing a single letter of the
     * annotation leaves the field null for every parsed record.
     */
    @SerializedName("BUIDLING_OWNER")
    @Expose
    private String bUIDLINGOWNER;
    @SerializedName("BUIDLING_STRUCTURE")
    @Expose
    private String bUIDLINGSTRUCTURE;
    @SerializedName("BUILDING_NEEDS_REPAIR")
    @Expose
    private String bUILDINGNEEDSREPAIR;
    @SerializedName("DISABLE_ACCESS")
    @Expose
    private String dISABLEACCESS;
    @SerializedName("SPACE")
    @Expose
    private String sPACE;
    /**
     * The IF_ keys are plain Strings, not booleans, so Gson keeps whatever text the JSON holds and
     * callers do the comparison themselves.
     */
    @SerializedName("IF_KITCHEN")
    @Expose
    private String iFKITCHEN;
    @SerializedName("IF_STORE")
    @Expose
    private String iFSTORE;
    @SerializedName("IF_TOILET")
    @Expose
    private String iFTOILET;
    @SerializedName("IF_TOILET_FUNCTIONAL")
    @Expose
    private String iFTOILETFUNCTIONAL;
    @SerializedName("TOILET_TYPE")
    @Expose
    private String tOILETTYPE;
    @SerializedName("IF_WATER_IN_TOILET")
    @Expose
    private String iFWATERINTOILET;
    @SerializedName("IF_EXCLUSSIVE_TOILET")
    @Expose
    private String iFEXCLUSSIVETOILET;
    @SerializedName("IF_DRINK_WATER")
    @Expose
    private String iFDRINKWATER;
    @SerializedName("DRINK_WATER_SOURCE")
    @Expose
    private String dRINKWATERSOURCE;
    @SerializedName("ELECTRICTY_ACCESS")
    @Expose
    private String eLECTRICTYACCESS;
    @SerializedName("ECE_ENROLMENT")
    @Expose
    private String eCEENROLMENT;
    @SerializedName("NEEDS_REPAIR")
    @Expose
    private String nEEDSREPAIR;
    @SerializedName("WATER_SOURCE")
    @Expose
    private String wATERSOURCE;
    @SerializedName("SPONSOR_ID")
    @Expose
    private String sPONSORID;
    @SerializedName("ZILAPARISHAD_CODE")
    @Expose
    private String zILAPARISHADCODE;
    @SerializedName("MAW_ID")
    @Expose
    private String mAWID;
    /**
     * Unlike the other keys this one is lower-case, and Gson's match is case-sensitive, so a
     * DISTANCE key in the JSON would not fill it. The value comes from the JSON as it is; nothing
     * in this class computes it.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;

    /**
     * Each getter only returns its field, so any value absent from the JSON comes back null.
     */
    public String getaWCCODE() {
        return aWCCODE;
    }

    public String getaWCNAMEENGLISH() {
        return aWCNAMEENGLISH;
    }

    public String getaWCNAMEHINDI() {
        return aWCNAMEHINDI;
    }

    public String getaWCTYPE() {
        return aWCTYPE;
    }

    public String getuRBANRURAL() {
        return uRBANRURAL;
    }

    public String getpROXIMITY() {
        return pROXIMITY;
    }

    public String getsANCTIONYEAR() {
        return sANCTIONYEAR;
    }

    public String getaDDRESS() {
        return aDDRESS;
    }

    /**
     * Returns the boxed value. Check for null before doing arithmetic, since auto-unboxing a null
     * Double throws.
     */
    public Double getlATITUDE() {
        return lATITUDE;
    }

    public Double getlONGITUDE() {
        return lONGITUDE;
    }

    public String getdISTCODE() {
        return dISTCODE;
    }

    public String getpROJECTCODE() {
        return pROJECTCODE;
    }

    public String getsECTORCODE() {
        return sECTORCODE;
    }

    public String getdIVISIONCODE() {
        return dIVISIONCODE;
    }

    public String getdIVISIONNAME() {
        return dIVISIONNAME;
    }

    public String getsUBDIVISIONCODE() {
        return sUBDIVISIONCODE;
    }

    public String getsUBDIVISIONNAME() {
        return sUBDIVISIONNAME;
    }

    public String gettEHSILCODE() {
        return tEHSILCODE;
    }

    public String gettEHSILNAM() {
        return tEHSILNAM;
    }

    public String getvILLAGECODE() {
        return vILLAGECODE;
    }

    public String getvILLAGENAME() {
        return vILLAGENAME;
    }

    public String getbLOCKCODE() {
        return bLOCKCODE;
    }

    public String getbLOCKNAME() {
        return bLOCKNAME;
    }

    public String getgPCODE() {
        return gPCODE;
    }

    public String getgPNAME() {
        return gPNAME;
    }

    public String getuLBTYPE() {
        return uLBTYPE;
    }

    public String getuLBCODE() {
        return uLBCODE;
    }

    public String getuLBNAME() {
        return uLBNAME;
    }

    public String getlSCODE() {
        return lSCODE;
    }

    public String getlSNAME() {
        return lSNAME;
    }

    public String getvSCODE() {
        return vSCODE;
    }

    public String getvSNAME() {
        return vSNAME;
    }

    public String getpHCCODE() {
        return pHCCODE;
    }

    public String getsUBCENTERCODE() {
        return sUBCENTERCODE;
    }

    public String getiSTAGGED2SCHOOL() {
        return iSTAGGED2SCHOOL;
    }

    public String getsCHOOLCODE() {
        return sCHOOLCODE;
    }

    public String getsCHOOLTYPE() {
        return sCHOOLTYPE;
    }

    public String getmENTORNAME() {
        return mENTORNAME;
    }

    public String getmENTORMOBILE() {
        return mENTORMOBILE;
    }

    /**
     * Returns the id text exactly as parsed, with no trimming or padding.
     */
    public String getaWWID() {
        return aWWID;
    }

    public String getaWHID() {
        return aWHID;
    }

    public String getaSHAID() {
        return aSHAID;
    }

    public String getaWWMOBILE() {
        return aWWMOBILE;
    }

    public String getaWW2AWC() {
        return aWW2AWC;
    }

    public String getbUIDLINGOWNER() {
        return bUIDLINGOWNER;
    }

    public String getbUIDLINGSTRUCTURE() {
        return bUIDLINGSTRUCTURE;
    }

    public String getbUILDINGNEEDSREPAIR() {
        return bUILDINGNEEDSREPAIR;
    }

    public String getdISABLEACCESS() {
        return dISABLEACCESS;
    }

    public String getsPACE() {
        return sPACE;
    }

    public String getiFKITCHEN() {
        return iFKITCHEN;
    }

    public String getiFSTORE() {
        return iFSTORE;
    }

    public String getiFTOILET() {
        return iFTOILET;
    }

    public String getiFTOILETFUNCTIONAL() {
        return iFTOILETFUNCTIONAL;
    }

    public String gettOILETTYPE() {
        return tOILETTYPE;
    }

    public String getiFWATERINTOILET() {
        return iFWATERINTOILET;
    }

    public String getiFEXCLUSSIVETOILET() {
        return iFEXCLUSSIVETOILET;
    }

    public String getiFDRINKWATER() {
        return iFDRINKWATER;
    }

    public String getdRINKWATERSOURCE() {
        return dRINKWATERSOURCE;
    }

    public String geteLECTRICTYACCESS() {
        return eLECTRICTYACCESS;
    }

    public String geteCEENROLMENT() {
        return eCEENROLMENT;
    }

    public String getnEEDSREPAIR() {
        return nEEDSREPAIR;
    }

    public String getwATERSOURCE() {
        return wATERSOURCE;
    }

    public String getsPONSORID() {
        return sPONSORID;
    }

    public String getzILAPARISHADCODE() {
        return zILAPARISHADCODE;
    }

    public String getmAWID() {
        return mAWID;
    }

    /**
     * May be null when the response has no distance key, and a comparator that unboxes it while
     * sorting would then throw.
     */
    public Double getDistance() {
        return distance;
    }

}
