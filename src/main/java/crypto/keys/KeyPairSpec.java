/*
 * Groups a curve type, a hash type, a modulus and a generator as public, mutable fields in a
 * params.ParamSet implementation.
 */
package crypto.keys;

import java.math.BigInteger;

import params.CurveType;
import params.HashType;

public class KeyPairSpec implements params.ParamSet {

	public CurveType curveParams;
	public HashType hashParams;
	public BigInteger modulus;
	public BigInteger generator;


	/**
	 * None of the arguments is checked for null, and the generator is always set to
	 * ParamSet.DEFAULT_GENERATOR.
	 */
	public KeyPairSpec(final CurveType curveType, final HashType hashType, final BigInteger modulus) {
		this.curveParams = curveType;
		this.hashParams = hashType;
		this.modulus = modulus;
		this.generator = params.ParamSet.DEFAULT_GENERATOR;
	}

}
