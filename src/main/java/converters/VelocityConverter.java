package converters;

import mathtools.MyMath;

/**
 * 
 *         This is class to calculate the velocity of the thrusters location.
 */
public class VelocityConverter {
	// Variables
	private double wakeFactor;
	/**
	 * A factor of 1 leaves that velocity term unchanged, so the sway and yaw terms are unscaled
	 * until a setter supplies another value.
	 */
	private double gammaVInner = 1, gammaRInner = 1, gammaVOuter = 1, gammaROuter = 1;
	private double gammaV=1,gammaR=1;
	private double xpos, ypos, zpos;
	private double u, v, w;
	private double p, q, r;

	/**
	 * Constructor
	 **/
	public VelocityConverter() {
		wakeFactor = 0.0;
		gammaVInner = 1.0;
		gammaRInner = 1.0;
		gammaVOuter = 1.0;
		gammaROuter = 1.0;
		xpos = 0.0;
		ypos = 0.0;
		zpos = 0.0;
	}

	/**
	 * SetMethods
	 */
	public void setSwayRectificationFactorInner(double gammaVInner) {
		this.gammaVInner = gammaVInner;
	}

	public void setYawRectificationFactorInner(double gammaRInner) {
		this.gammaRInner = gammaRInner;
	}

	public void setSwayRectificationFactorOuter(double gammaVOuter) {
		this.gammaVOuter = gammaVOuter;
	}

	public void setYawRectificationFactorOuter(double gammaROuter) {
		this.gammaROuter = gammaROuter;
	}

	public void setWakeFactor(double wakeFactor) {
		this.wakeFactor = wakeFactor;
	}

	public void setShipU(double vx) {
		this.u = vx;
	}

	public void setShipV(double vy) {
		this.v = vy;
	}

	public void setShipW(double vz) {
		this.w = vz;
	}

	public void setShipP(double wx) {
		this.p = wx;
	}

	public void setShipQ(double wy) {
		this.q = wy;
	}

	public void setShipR(double wz) {
		this.r = wz;
	}

	public void setXPos(double xpos) {
		this.xpos = xpos;
	}

	public void setYPos(double ypos) {
		this.ypos = ypos;
	}

	public void setZPos(double zpos) {
		this.zpos = zpos;
	}

	/**
	 * Only the ship surge is reduced by the wake factor, not the rotation terms. With u = 10 m/s
	 * and wakeFactor = 0.2, the surge part is 8 m/s. Rates p, q and r are taken in deg/s.
	 */
	private double u_thr() { // Surge velocity at the thrusters location in
								// [m/s]
		return u * (1.0 - wakeFactor) + (Math.toRadians(q) * zpos - Math.toRadians(r) * ypos);
	}

	/**
	 * The drift angle uses the surge without the wake factor, so the wake factor never changes
	 * which factors are chosen.
	 */
	private double v_thr() { // Sway velocity at the thrusters location in
								// [m/s]
		double u_thr_temp = u + (Math.toRadians(q) * zpos - Math.toRadians(r) * ypos);
		double v_thr_temp = v + (Math.toRadians(r) * xpos - Math.toRadians(p) * zpos);
		double drift_angle = Math.atan2(v_thr_temp, u_thr_temp);

		// A zero drift angle counts as positive. This includes atan2(0, 0) when the ship is at
		// rest.
		if ((ypos >= 0) && (drift_angle >= 0)) { // Positive yPos thruster -
													// positive angle - Outer
													// thruster
			gammaV = gammaVOuter;
			gammaR = gammaROuter;
		} else if ((ypos >= 0) && (drift_angle < 0)) { // Positive yPos thruster
														// - negative angle -
														// Inner thruster
			gammaV = gammaVInner;
			gammaR = gammaRInner;
		} else if ((ypos < 0) && (drift_angle >= 0)) { // Negative yPos thruster
														// - positive angle -
														// Inner thruster
			gammaV = gammaVInner;
			gammaR = gammaRInner;
		} else if ((ypos < 0) && (drift_angle < 0)) { // Negative yPos thruster
														// - negative angle -
														// outer thruster
			gammaV = gammaVOuter;
			gammaR = gammaROuter;
		} else {
			gammaV = 1.0;
			gammaR = 1.0;
		}
		// This prints on every call of getVa and getInflowAngle.
		if (ypos >= 0)
			System.out.println("ypos>0:  gammaV " + gammaV + " gammaR " + gammaR);
		else
			System.out.println("ypos<0:  gammaV " + gammaV + " gammaR " + gammaR);
		// gammaR scales only the yaw term; the roll term is left unscaled.
		return v * gammaV + (gammaR * Math.toRadians(r) * xpos
				- Math.toRadians(p) * zpos);
	}

	private double w_thr() { // Heave velocity at the thrusters location in
								// [m/s]
		return w + (Math.toRadians(p) * ypos - Math.toRadians(q) * xpos);
	}

	/**
	 * Heave is not included in this speed.
	 */
	public double getVa() { // Effective incoming velocity in [m/s] at the
							// propeller of the present sub
		return Math.sqrt(Math.pow(u_thr(), 2) + Math.pow(v_thr(), 2));
	}

	public double getInflowAngle() { // Effective incoming angle in [deg] of the
										// velocity at the propeller of the
										// present sub,
										// ranging from 0 to 360 deg
		double angle = Math.toDegrees(Math.atan2(v_thr(), u_thr()));
		// atan2 returns -180 to 180 deg, which is mapped into 0 to 360 deg.
		return MyMath.angle0to360(angle);
	}

	public static void main(String[] args) {
		VelocityConverter velConverter = new VelocityConverter();
		velConverter.setSwayRectificationFactorInner(1.0);
	}
}
