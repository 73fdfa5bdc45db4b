package ec;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

import w4.CurveParameters;
import x4.ECCurve;
import x4.ECPointValue;

public class ECUtil {

    public static EllipticCurve toJavaCurve(ECCurve curve) {
        // Any curve that is not a prime-field curve is cast to F2m, so another subclass would
        // throw ClassCastException.
        if (curve instanceof ECCurve.Fp) {
            return new EllipticCurve(new ECFieldFp(((ECCurve.Fp) curve).q), curve.a.toBigInteger(), curve.b.toBigInteger(), null);
        }
        ECCurve.F2m f2m = (ECCurve.F2m) curve;
        // Zero k2 and k3 mark a trinomial, for which ECFieldF2m takes only the single middle
        // exponent k1.
        if (f2m.k2 == 0 && f2m.k3 == 0) {
            return new EllipticCurve(new ECFieldF2m(f2m.m, new int[]{f2m.k1}), curve.a.toBigInteger(), curve.b.toBigInteger(), null);
        }
        // For a pentanomial, the middle exponents are passed highest first as k3, k2, k1, which is
        // the order ECFieldF2m requires.
        return new EllipticCurve(new ECFieldF2m(f2m.m, new int[]{f2m.k3, f2m.k2, f2m.k1}), curve.a.toBigInteger(), curve.b.toBigInteger(), null);
    }

    public static ECCurve fromJavaCurve(EllipticCurve curve) {
        ECField field = curve.getField();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        if (field instanceof ECFieldFp) {
            return new ECCurve.Fp(((ECFieldFp) field).getP(), a, b);
        }
        // Any field that is not a prime field is cast to ECFieldF2m.
        ECFieldF2m f2m = (ECFieldF2m) field; 
        int m = f2m.getM();
        int[] midTermsOfReductionPolynomial = f2m.getMidTermsOfReductionPolynomial();
        // Receives k1, k2 and k3 lowest first. For a trinomial, the last two stay 0, which is what
        // toJavaCurve tests to tell the cases apart.
        int[] bytes = new int[3];

        if(midTermsOfReductionPolynomial.length == 1){
            bytes[0] = midTermsOfReductionPolynomial[0];
        } else if (midTermsOfReductionPolynomial.length == 3) {
            // Order the middle terms of the reduction polynomial ascending
            if (midTermsOfReductionPolynomial[0] < midTermsOfReductionPolynomial[1] && midTermsOfReductionPolynomial[0] < midTermsOfReductionPolynomial[2]) {
                bytes[0] = midTermsOfReductionPolynomial[0];
                if (midTermsOfReductionPolynomial[1] < midTermsOfReductionPolynomial[2]) {
                    bytes[1] = midTermsOfReductionPolynomial[1];
                    bytes[2] = midTermsOfReductionPolynomial[2];
                } else {
                    bytes[1] = midTermsOfReductionPolynomial[2];
                    bytes[2] = midTermsOfReductionPolynomial[1];
                }
            } else if (midTermsOfReductionPolynomial[1] < midTermsOfReductionPolynomial[2]) {
                bytes[0] = midTermsOfReductionPolynomial[1];
                if (midTermsOfReductionPolynomial[0] < midTermsOfReductionPolynomial[2]) {
                    bytes[1] = midTermsOfReductionPolynomial[0];
                    bytes[2] = midTermsOfReductionPolynomial[2];
                } else {
                    bytes[1] = midTermsOfReductionPolynomial[2];
                    bytes[2] = midTermsOfReductionPolynomial[0];
                }
            } else {
                bytes[0] = midTermsOfReductionPolynomial[2];
                if (midTermsOfReductionPolynomial[0] < midTermsOfReductionPolynomial[1]) {
                    bytes[1] = midTermsOfReductionPolynomial[0];
                    bytes[2] = midTermsOfReductionPolynomial[1];
                } else {
                    bytes[1] = midTermsOfReductionPolynomial[1];
                    bytes[2] = midTermsOfReductionPolynomial[0];
                }
            }
        } else {
            // Any other number of middle terms, including none, is rejected.
            throw new IllegalArgumentException("Only Trinomials and pentanomials supported");
        }
        return new ECCurve.F2m(m, bytes[0], bytes[1], bytes[2], a, b);
    }

    public static ECPointValue createPoint(ECParameterSpec curveParameterSpec, ECPoint point, boolean compressed) {
        // Converts the Java curve on every call; createPointOnCurve skips that when the caller
        // already has a converted curve.
        ECCurve curve = fromJavaCurve(curveParameterSpec.getCurve());
        return curve.createPoint(point.getAffineX(), point.getAffineY(), compressed);
    }

    public static ECPointValue createPointOnCurve(ECCurve curve, ECPoint point, boolean compressed) {
        return curve.createPoint(point.getAffineX(), point.getAffineY(), compressed);
    }

    public static CurveParameters toDomainParameters(ECParameterSpec ecSpec, boolean compressed) {
        ECCurve curve = fromJavaCurve(ecSpec.getCurve());
        // The generator is created on the same converted curve object that goes into the
        // parameters, and the int cofactor is widened to BigInteger.
        return new CurveParameters(curve, createPointOnCurve(curve, ecSpec.getGenerator(), compressed), ecSpec.getOrder(), BigInteger.valueOf(ecSpec.getCofactor()), ecSpec.getCurve().getSeed());
    }
}
