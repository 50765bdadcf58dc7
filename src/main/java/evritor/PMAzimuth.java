/*
 * Computes the forces, shaft thrust, torque and power of an azimuthing propeller unit from inflow
 * speed Va, rate n, diameter D, density rho and azimuth angle. A caller sets these through the
 * setters, then calls jaCalc to store the unsigned advance number J_A and getQuadrant to sort the
 * azimuth and the signs of Va and n into one of six cases; getQuadrant stores a folded
 * azimuth_corr, force signs and correction factors in fields. getFx, getFy, getPropellerThrust and
 * getQ read those fields and scale a nondimensional coefficient by rho, powers of D and n|n|. The
 * coefficients come from Ktx, Kty, Ktp and getKQ10, which evaluate one polynomial in J_A per grid
 * azimuth from -90 to 90 and interpolate between the two grid points around azimuth_corr. Above
 * J_A 10, getFx and getFy switch to a drag formula in Va squared, and calling any getter before
 * jaCalc and getQuadrant uses whatever those fields last held.
 */
package evritor;

import mathtools.MyMath;

public class PMAzimuth {

    private double pitchRatio;
    private double azimuth;
    private double advanceNumber;
    /**
     * Unsigned advance number, written only by jaCalc; it is never negative, and it is 1.0E6 when
     * n is zero, which sends getFx and getFy to their drag branch.
     */
    private double J_A;
    protected double Va;
    protected double n;
    protected double D;
    protected double rho;
    /**
     * Azimuth folded by getQuadrant into the -90..90 span the coefficient tables cover; it stays 0
     * until getQuadrant runs.
     */
    protected double azimuth_corr;
    /**
     * Set by getQuadrant to -1 exactly where the azimuth was folded by 180 degrees, so the
     * tabulated force is turned around, and to 1 otherwise.
     */
    private int sign_fx;
    private int sign_fy;
    /**
     * Either 1 or 0; getFx and getFy multiply J_A by it, so 0 makes them read the coefficients at
     * J_A = 0 whatever the speed.
     */
    private int sign_ja;
    /**
     * Multipliers on the drag branch of getFx and getFy; getQuadrant sets both to 1 in each case.
     */
    private int cd_x;
    private int cd_y;
    private double etaM = 1.0d; // mechanical efficiency

    /**
     * Clamps to the range 0..1: 1.2 stores 1.0 and -0.1 stores 0.0; NaN fails both tests and is
     * stored as is.
     */
    public void setEtaM(double newEtaM) {
        if (newEtaM > 1.0d) {
            etaM = 1.0d;
        } else if (newEtaM < 0.0d) {
            etaM = 0.0d;
        } else {
            etaM = newEtaM;
        }
    }

    public double getEtaM() {
        return etaM;
    }
    /**
     * Divides the torque in getQ; unlike etaM it is stored unclamped, so 0 makes getQ return an
     * infinite or NaN torque.
     */
    private double etaR = 1.0d; // relative rotative efficiency
    private double propellerRaceDirection;
    /**
     * Cached by getPropellerThrust and read by getPropellerRaceDirection, so the race direction
     * follows the last thrust computed.
     */
    private double propellerThrust;
    private double totalThrust;
    private double fx;
    private double fy;
    /**
     * Set only through setGeometricAzimuthAngle and read only for the race direction; it is not
     * mapped and is independent of azimuth.
     */
    private double geometric_azimuth;
    /**
     * Scale factors on the coefficients, reset by every getQuadrant call: 1.0 in case 1, and 0.5
     * for thrust and forces in the other cases.
     */
    private double ktx_corr = 1.0d;
    private double kty_corr = 1.0d;
    private double kq_corr = 1.0d;
    private double ktp_corr = 1.0d;
    /**
     * getPropellerThrust and getQ clamp J_A to this range, while getFx and getFy keep the thrust
     * model up to 5 * JA_max = 10 and clamp only the upper side at JA_max.
     */
    private double JA_max = 2.0d;
    private double JA_min = -1.0d;
    /**
     * Case number 1..6 from getQuadrant, passed on to the coefficient methods.
     */
    private int quadrant_nr = 1;

    public PMAzimuth() {
        // all correction factors (xx_corr) start at 1.0d
    }

    /**
     * The sign of Va, together with that of n, selects the getQuadrant case, while jaCalc uses
     * only the magnitude of the ratio.
     */
    public void setVa(double Va) {
        this.Va = Va;
    }

    public double getVa() {
        return Va;
    }

    /**
     * A negative n can select cases 4 and 5 in getQuadrant and flips forces and torque through the
     * n|n| product.
     */
    public void setN(double n) {
        this.n = n;
    }

    public double getN() {
        return n;
    }

    public void setDiameter(double D) {
        this.D = D;
    }

    public double getDiameter() {
        return D;
    }

    public void setRho(double rho) {
        this.rho = rho;
    }

    public double getRho() {
        return rho;
    }

    public void setRelativeRotativeEfficiency(double etaR) {
        this.etaR = etaR;
    }

    public double getRelativeRotativeEfficiency() {
        return etaR;
    }

    /**
     * getQuadrant relies on the stored angle lying in -180..180 to pick its case.
     */
    public void setAzimuthAngle(double azimuth) {
        this.azimuth = MyMath.mapTo180(azimuth);  // Maps angle to -180 <--> aa < 180
    }

    public double getAzimuthAngle() {
        // Passes the stored value through MyMath.angle0to360 instead of returning the -180..180
        // form the setter stored.
        return MyMath.angle0to360(this.azimuth);
    }

    /**
     * Reads propellerThrust as left by the last getPropellerThrust call; before any call it is 0,
     * which takes the else branch. Example: geometric azimuth 30 with positive thrust gives 210,
     * which mapTo180 brings back into range as -150.
     */
    public double getPropellerRaceDirection() {
        // for a positive propeller thrust the propeller race direction is the geometric azimuth + 180,
        // otherwise it is equal to the geometric azimuth
        if (Math.signum(this.propellerThrust) == 1.0d) {
            this.propellerRaceDirection = this.geometric_azimuth + 180.0d;
        } else {
            this.propellerRaceDirection = this.geometric_azimuth;
        }
        return (MyMath.mapTo180(this.propellerRaceDirection));
    }

    public void setPitchRatio(double pitchRatio) {
        this.pitchRatio = pitchRatio;
    }

    public double getPitchRatio() {
        return pitchRatio;
    }

    public void setGeometricAzimuthAngle(double geometric_azimuth) {
        this.geometric_azimuth = geometric_azimuth;
    }

    // fx: T*sin beta
    public double getFx() {
        // outside the valid advance number range only the drag of the unit is used
        if (!(J_A <= (JA_max * 5.0d)) | !(J_A >= JA_min)) {
            // Drag on the disc area pi/4*D^2 at dynamic pressure 0.5*rho*Va^2; getCdx returns a
            // negative value, so with cd_x = 1 this force is negative. The negated comparisons
            // also route a NaN J_A here.
            return 0.5d * cd_x * rho * Math.PI / 4.0d * Math.pow(D, 2.0d) * this.getCdx(this.azimuth_corr) * Math.pow(Va, 2.0d);
        }
        // Example: J_A 3 in case 1 gives min(3, 2) = 2, holding the thrust model at its range
        // edge; in cases 2 to 4 sign_ja 0 gives 0.
        double J_A_input = Math.min(J_A * sign_ja, JA_max);
        // n squared times signum(n) equals n|n|, so reversing n reverses the force while its size
        // still grows with n squared.
        return sign_fx * this.rho * Math.pow(this.D, 4.0d) * Math.pow(this.n, 2.0d) * Math.signum(this.n) * this.ktx_corr * Ktx(J_A_input, this.azimuth_corr, this.quadrant_nr);
    }

    // fy: T*cos beta
    public double getFy() {
        // outside the valid advance number range only the drag of the unit is used
        if (!(J_A <= (JA_max * 5.0d)) | !(J_A >= JA_min)) {
            // Same drag form with getCdy, whose table is odd in azimuth, so the side drag changes
            // sign with the steering direction.
            return 0.5d * cd_y * rho * Math.PI / 4.0d * Math.pow(D, 2.0d) * this.getCdy(this.azimuth_corr) * Math.pow(Va, 2.0d);
        }
        double J_A_input = Math.min(J_A * sign_ja, JA_max);
        // Kty is odd in azimuth_corr with an all-zero 0-degree table, so at azimuth_corr 0 the
        // thrust branch gives no side force.
        return sign_fy * this.rho * Math.pow(this.D, 4.0d) * Math.pow(this.n, 2.0d) * Math.signum(this.n) * this.kty_corr * Kty(J_A_input, this.azimuth_corr, this.quadrant_nr);
    }

    // Propeller Thrust represents the thrust of the propeller. That is the thrust along the propeller shaft axis.
    public double getPropellerThrust() {
        // J_A is clamped to [JA_min, JA_max] rather than switched to drag: J_A 3 reads Ktp at 2.
        // sign_ja and sign_fx are not applied, so the result is the shaft thrust as tabulated,
        // signed by n.
        if (J_A > JA_max) {
            propellerThrust = rho * Math.pow(D, 4.0d) * Math.pow(n, 2.0d) * ktp_corr * Ktp(JA_max, this.azimuth_corr, this.quadrant_nr) * Math.signum(this.n);
        } else if (J_A < JA_min) {
            propellerThrust = rho * Math.pow(D, 4.0d) * Math.pow(n, 2.0d) * ktp_corr * Ktp(JA_min, this.azimuth_corr, this.quadrant_nr) * Math.signum(this.n);
        } else {
            propellerThrust = rho * Math.pow(D, 4.0d) * Math.pow(n, 2.0d) * ktp_corr * Ktp(J_A, this.azimuth_corr, this.quadrant_nr) * Math.signum(this.n);
        }
        return propellerThrust;
    }

    /**
     * Torque is 0.1 * rho * D^5 * n|n| * kq_corr * KQ10 / etaR, with J_A clamped the same way as
     * in getPropellerThrust; the 0.1 turns the tenfold KQ10 back into the torque coefficient.
     */
    public double getQ() {
        //       Q = .1 * rho * n^2 * D^5 * KQ10);
        double propellerTorque = 0.0d;
        if (J_A > JA_max) {
            propellerTorque = .1d * rho * Math.pow(D, 5.0d) * Math.pow(n, 2.0d) * Math.signum(this.n) * kq_corr * getKQ10(JA_max, this.azimuth_corr, this.quadrant_nr) / this.etaR;
        } else if (J_A < JA_min) {
            propellerTorque = .1d * rho * Math.pow(D, 5.0d) * Math.pow(n, 2.0d) * Math.signum(this.n) * kq_corr * getKQ10(JA_min, this.azimuth_corr, this.quadrant_nr) / this.etaR;
        } else {
            propellerTorque = .1d * rho * Math.pow(D, 5.0d) * Math.pow(n, 2.0d) * Math.signum(this.n) * kq_corr * getKQ10(this.J_A, this.azimuth_corr, this.quadrant_nr) / this.etaR;
        }
        return propellerTorque;
    }

    public double getPower() {
        // getQ already carries the sign of n, so n * getQ() is n^2|n| times the rest and reversing
        // n leaves the sign of the power unchanged.
        return (2.0 * Math.PI * n * getQ());
    }

    /**
     * Example: Va 6, n 200/60 and D 1.9 give 6 / (3.333 * 1.9) ≈ 0.947. An n of exactly 0 returns
     * 1.0E6 instead of dividing by zero; D of 0 with nonzero n still gives an infinite or NaN
     * result.
     */
    protected static double advanceNumber(double Va, double n, double D) {
        // this is an 'absolute' advanceNumber. (without sign)
        if (n == 0.0d) {
            return 1.0E6d;
        }
        return Math.abs(Va / (n * D));
    }

    /**
     * Coefficients run from the highest power down to the constant: {a, b, c} gives (a*x + b)*x +
     * c. The tables here have seven entries, so degree six at most; an empty array throws
     * ArrayIndexOutOfBoundsException on index -1.
     */
    protected static double polyval(double[] poly, double x) { // Horner's scheme

        double tmp = 0.0d; // temporal value
        for (int i = 0; i < poly.length - 1; i++) {
            tmp = (tmp + poly[i]) * x;
        }
        tmp = tmp + poly[poly.length - 1];
        return tmp;
    }

    /**
     * Needs setVa, setN and setDiameter first and must precede the force getters; getQuadrant does
     * not read J_A, so the two may be called in either order.
     */
    public void jaCalc() {
        this.J_A = advanceNumber(Va, n, D);
    }

    /**
     * Writes every case field in each branch, so nothing from a previous case survives a new call.
     * For an azimuth within -180..180 the returned azimuth_corr lies within -90..90, the span the
     * coefficient tables cover.
     */
    public double getQuadrant() {
        double azm = this.azimuth;

        if (((azm >= -90.0) & (azm <= 90.0)) & (Va >= 0.0d) & (n >= 0.0d)) {
            sign_ja = 1;
            azimuth_corr = azm;
            sign_fx = 1;
            sign_fy = 1;
            quadrant_nr = 1;
            ktx_corr = 1.d;
            kty_corr = 1.d;
            kq_corr = 1.d;
            ktp_corr = 1.d;
            cd_x = 1;
            cd_y = 1;
        } else if (((azm >= -180.0) & (azm < -90.0)) & (Va >= 0.0d) & (n >= 0.0d)) {
            sign_ja = 0;
            // Example: azimuth -120 gives azimuth_corr 60 with reversed force signs, and sign_ja 0
            // reads the coefficients at J_A 0.
            azimuth_corr = azm + 180;
            sign_fx = -1;
            sign_fy = -1;
            quadrant_nr = 2;
            ktx_corr = 0.5d;
            kty_corr = 0.5d;
            kq_corr = 1.d;
            ktp_corr = 0.5d;
            cd_x = 1;
            cd_y = 1;
        } else if (((azm > 90.0d) & (azm < 180.0d)) & (Va >= 0.0d) & (n >= 0.0d)) {
            sign_ja = 0;
            // Example: azimuth 150 gives azimuth_corr -30 with reversed force signs.
            azimuth_corr = azm - 180;
            sign_fx = -1;
            sign_fy = -1;
            quadrant_nr = 3;
            ktx_corr = 0.5d;
            kty_corr = 0.5d;
            kq_corr = 1.d;
            ktp_corr = 0.5d;
            cd_x = 1;
            cd_y = 1;
        } else if (((azm >= -90.0) & (azm <= 90.d)) & (Va >= 0.0d) & (n < 0.0d)) {
            sign_ja = 0;
            // Reversed n with an azimuth in -90..90: the azimuth is used unfolded and sign_ja 0
            // reads the coefficients at J_A 0.
            azimuth_corr = azm;
            sign_fx = 1;
            sign_fy = 1;
            quadrant_nr = 4;
            ktx_corr = 0.5d;
            kty_corr = 0.5d;
            kq_corr = 1.d;
            ktp_corr = 0.5d;
            cd_x = 1;
            cd_y = 1;
        } else if (((azm >= -180.0d) & (azm < -90.d)) & (Va >= 0.0d) & (n < 0.0d)) {
            // Unlike case 2, the same azimuth span with n < 0 keeps the real J_A through sign_ja
            // 1.
            sign_ja = 1;
            azimuth_corr = azm + 180;
            sign_fx = -1;
            sign_fy = -1;
            quadrant_nr = 5;
            ktx_corr = 0.5d;
            kty_corr = 0.5d;
            kq_corr = 1.d;
            ktp_corr = 0.5d;
            cd_x = 1;
            cd_y = 1;
        } else {
            // Also reached with Va < 0 at any azimuth: only an azimuth beyond ±90 is folded by
            // ±180, and only a folded azimuth reverses the force.
            sign_ja = 1;
            // IEEEremainder subtracts 180 times the nearest integer to azm/180: 120 gives -60 with
            // reversed sign, 45 stays 45 with sign 1; at ±90 the tie rounds to the even integer 0,
            // keeping ±90.
            azimuth_corr = Math.IEEEremainder(azm, 180.0d);
            sign_fx = (Math.abs(azm) > 90.0d) ? -1 : 1;
            sign_fy = sign_fx;
            quadrant_nr = 6;
            ktx_corr = 0.5d;
            kty_corr = 0.5d;
            kq_corr = 1.d;
            ktp_corr = 0.5d;
            cd_x = 1;
            cd_y = 1;
        }
        return this.azimuth_corr; // output of this routine is azimuth_corr
    }

    private double getAdvanceNumber(double azm, double va, double n, double diam) {
        return advanceNumber(va, n, diam);
    }

    /**
     * Each table for -a equals the one for +a, so Ktx is even in azimuth; only the 0-degree curve
     * has terms above J_A squared.
     */
    public static double Ktx(double advanceNumber, double azimuth_corr, int quadrant_nr) {
        // ktx(J,alpha) = Fx/(rho*n^2*D^4)
        double J_A = advanceNumber;
        double[] K_PD_14_a_90 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, -.310505d, -.456352d, 5.00122E-17d};
        double[] K_PD_14_a_75 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, 0.445077386d, -1.308057898d, 0.21145516d};
        double[] K_PD_14_a_60 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, -0.220893479d, -0.762410604d, 0.4085d};
        double[] K_PD_14_a_45 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, -0.213125519d, -0.702934851d, 0.57770624d};
        double[] K_PD_14_a_30 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, -0.206549293d, -0.616799742d, 0.707542755d};
        double[] K_PD_14_a_25 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, 0.0000d, -0.777072109d, 0.740453462d};
        double[] K_PD_14_a_15 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, -0.004880078d, -0.670608455d, 0.7891614d};
        double[] K_PD_14_a0 = {0.0000d, 0.0000d, -0.102067d, 0.199626d, -0.039847d, -0.640246d, 0.820189d};
        double[] K_PD_14_a15 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, -0.004880078d, -0.670608455d, 0.7891614d};
        double[] K_PD_14_a25 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, 0.0000d, -0.777072109d, 0.740453462d};
        double[] K_PD_14_a30 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, -0.206549293d, -0.616799742d, 0.707542755d};
        double[] K_PD_14_a45 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, -0.213125519d, -0.702934851d, 0.57770624d};
        double[] K_PD_14_a60 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, -0.220893479d, -0.762410604d, 0.4085d};
        double[] K_PD_14_a75 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, 0.445077386d, -1.308057898d, 0.21145516d};
        double[] K_PD_14_a90 = {0.0000d, 0.0000d, 0.0000d, 0.0000d, -.310505d, -.456352d, 5.00122E-17d};
        // Grid azimuths, ascending with uneven spacing; KArr[i] holds the curve for Azimuth[i]
        // evaluated at this J_A.
        double[] Azimuth = {-90.0d, -75.0d, -60.0d, -45.0d, -30.0d, -25.0d, -15.0d, 0.0d, 15.0d, 25.0d, 30.0d, 45.0d, 60.0d, 75.0d, 90.0d};
        double[] KArr = new double[Azimuth.length];
        KArr[0] = polyval(K_PD_14_a_90, J_A);
        KArr[1] = polyval(K_PD_14_a_75, J_A);
        KArr[2] = polyval(K_PD_14_a_60, J_A);
        KArr[3] = polyval(K_PD_14_a_45, J_A);
        KArr[4] = polyval(K_PD_14_a_30, J_A);
        KArr[5] = polyval(K_PD_14_a_25, J_A);
        KArr[6] = polyval(K_PD_14_a_15, J_A);
        KArr[7] = polyval(K_PD_14_a0, J_A);
        KArr[8] = polyval(K_PD_14_a15, J_A);
        KArr[9] = polyval(K_PD_14_a25, J_A);
        KArr[10] = polyval(K_PD_14_a30, J_A);
        KArr[11] = polyval(K_PD_14_a45, J_A);
        KArr[12] = polyval(K_PD_14_a60, J_A);
        KArr[13] = polyval(K_PD_14_a75, J_A);
        KArr[14] = polyval(K_PD_14_a90, J_A);
        // interpoolation in one dimension
        // find position from array!!
        if (azimuth_corr > Azimuth[Azimuth.length - 1]) {
            // Clamping keeps the search below inside the grid, so linpol stops by index 14 at
            // most.
            azimuth_corr = Azimuth[Azimuth.length - 1];
        } else if (azimuth_corr < Azimuth[0]) {
            azimuth_corr = Azimuth[0];
        }
        // Example: azimuth_corr 20 gives az_index 9, since 25 is the first grid value not below
        // 20, and azfrac (20 - 15) / (25 - 15) = 0.5; -90 gives az_index 1 and azfrac 0.
        int az_index = linpol(Azimuth, azimuth_corr);
        double azfrac = (azimuth_corr - Azimuth[az_index - 1]) / (Azimuth[az_index] - Azimuth[az_index - 1]);
        // The two neighbouring grid values and azfrac go in; the other two corner values and the
        // second fraction are passed as 0.
        return MyMath.interpolateBilinear(KArr[az_index - 1], KArr[az_index], 0.0d, 0.0d, azfrac, 0);
    }

    /**
     * Uses the same grid and lookup as Ktx; each non-zero azimuth curve is a base polynomial in
     * J_A times a factor polynomial in J_A / 1.3, while 0 degrees uses one polynomial. At J_A 0
     * the products give 0.817 * 0.487148 ≈ 0.398 against 0.398189 at 0 degrees.
     */
    public static double Ktp(double advanceNumber, double azimuth_corr, int quadrant_nr) {
        // ktp(J,alpha) = Ft/(rho*n^2*D^4)
        double J_A = advanceNumber;
        // the ..._factor polynomials scale the thrust curves of the non-zero azimuths
        double[] K_PD_14_a_90 = {0.0d, 0.0d, 0.0d, 0.0d, 0.405735d, -0.340411d, 0.816426d};
        double[] K_PD_14_a_90_factor = {0.0d, 0.0d, 0.0d, 0.020377d, -0.062665d, 0.148501d, 0.487148d};
        double[] K_PD_14_a_75 = {0.0d, 0.0d, 0.0d, 0.0d, -0.259579d, 0.232730d, 0.817d};
        double[] K_PD_14_a_75_factor = {0.0d, 0.0d, 0.0d, 0.050003d, -0.232675d, 0.230827d, 0.487148d};
        double[] K_PD_14_a_60 = {0.0d, 0.0d, 0.0d, 0.0d, -0.015964d, -0.007950d, 0.817d};
        double[] K_PD_14_a_60_factor = {0.0d, 0.0d, 0.0d, 0.243828d, -0.589040d, 0.400760d, 0.487148d};
        double[] K_PD_14_a_45 = {0.0d, 0.0d, 0.0d, 0.0d, -0.002235d, -0.283113d, 0.817d};
        double[] K_PD_14_a_45_factor = {0.0d, 0.0d, 0.0d, 0.182707d, -0.560190d, 0.518088d, 0.487148d};
        double[] K_PD_14_a_30 = {0.0d, 0.0d, 0.0d, 0.0d, -0.043103d, -0.464799d, 0.817d};
        double[] K_PD_14_a_30_factor = {0.0d, 0.0d, 1.414580d, -2.912972d, 1.599959d, 0.192561d, 0.487148d};
        double[] K_PD_14_a_25 = {0.0d, 0.0d, 0.0d, 0.0d, 0.0d, -0.558065d, 0.817d};
        double[] K_PD_14_a_25_factor = {0.0d, 0.0d, 1.573361d, -2.817965d, 1.569934d, 0.212598d, 0.487148d};
        double[] K_PD_14_a_15 = {0.0d, 0.0d, 0.0d, 0.0d, 0.040109d, -0.623323d, 0.817d};
        double[] K_PD_14_a_15_factor = {0.0d, 0.0d, 2.279626d, -2.902774d, 1.527685d, 0.254413d, 0.487148d};
        double[] K_PD_14_a0 = {0.0d, 0.0d, -0.003342d, 0.000120d, -0.144372d, -0.003780d, 0.398189d};
        double[] K_PD_14_a15 = {0.0d, 0.0d, 0.0d, 0.0d, 0.040109d, -0.623323d, 0.817d};
        double[] K_PD_14_a15_factor = {0.0d, 0.0d, 2.279626d, -2.902774d, 1.527685d, 0.254413d, 0.487148d};
        double[] K_PD_14_a25 = {0.0d, 0.0d, 0.0d, 0.0d, 0.0d, -0.558065d, 0.817d};
        double[] K_PD_14_a25_factor = {0.0d, 0.0d, 1.573361d, -2.817965d, 1.569934d, 0.212598d, 0.487148d};
        double[] K_PD_14_a30 = {0.0d, 0.0d, 0.0d, 0.0d, -0.043103d, -0.464799d, 0.817d};
        double[] K_PD_14_a30_factor = {0.0d, 0.0d, 1.414580d, -2.912972d, 1.599959d, 0.192561d, 0.487148d};
        double[] K_PD_14_a45 = {0.0d, 0.0d, 0.0d, 0.0d, -0.002235d, -0.283113d, 0.817d};
        double[] K_PD_14_a45_factor = {0.0d, 0.0d, 0.0d, 0.182707d, -0.560190d, 0.518088d, 0.487148d};
        double[] K_PD_14_a60 = {0.0d, 0.0d, 0.0d, 0.0d, -0.015964d, -0.007950d, 0.817d};
        double[] K_PD_14_a60_factor = {0.0d, 0.0d, 0.0d, 0.243828d, -0.589040d, 0.400760d, 0.487148d};
        double[] K_PD_14_a75 = {0.0d, 0.0d, 0.0d, 0.0d, -0.259579d, 0.232730d, 0.817d};
        double[] K_PD_14_a75_factor = {0.0d, 0.0d, 0.0d, 0.050003d, -0.232675d, 0.230827d, 0.487148d};
        double[] K_PD_14_a90 = {0.0d, 0.0d, 0.0d, 0.0d, 0.405735d, -0.340411d, 0.816426d};
        double[] K_PD_14_a90_factor = {0.0d, 0.0d, 0.0d, 0.020377d, -0.062665d, 0.148501d, 0.487148d};
        double[] Azimuth = {-90.0d, -75.0d, -60.0d, -45.0d, -30.0d, -25.0d, -15.0d, 0.0d, 15.0d, 25.0d, 30.0d, 45.0d, 60.0d, 75.0d, 90.0d};
        double[] KArr = new double[Azimuth.length];
        // the factor polynomials are evaluated at J_A / J_A_factor
        double J_A_factor = 1.3d;
        KArr[0] = polyval(K_PD_14_a_90, J_A) * polyval(K_PD_14_a_90_factor, J_A / J_A_factor);
        KArr[1] = polyval(K_PD_14_a_75, J_A) * polyval(K_PD_14_a_75_factor, J_A / J_A_factor);
        KArr[2] = polyval(K_PD_14_a_60, J_A) * polyval(K_PD_14_a_60_factor, J_A / J_A_factor);
        KArr[3] = polyval(K_PD_14_a_45, J_A) * polyval(K_PD_14_a_45_factor, J_A / J_A_factor);
        KArr[4] = polyval(K_PD_14_a_30, J_A) * polyval(K_PD_14_a_30_factor, J_A / J_A_factor);
        KArr[5] = polyval(K_PD_14_a_25, J_A) * polyval(K_PD_14_a_25_factor, J_A / J_A_factor);
        KArr[6] = polyval(K_PD_14_a_15, J_A) * polyval(K_PD_14_a_15_factor, J_A / J_A_factor);
        KArr[7] = polyval(K_PD_14_a0, J_A);
        KArr[8] = polyval(K_PD_14_a15, J_A) * polyval(K_PD_14_a15_factor, J_A / J_A_factor);
        KArr[9] = polyval(K_PD_14_a25, J_A) * polyval(K_PD_14_a25_factor, J_A / J_A_factor);
        KArr[10] = polyval(K_PD_14_a30, J_A) * polyval(K_PD_14_a30_factor, J_A / J_A_factor);
        KArr[11] = polyval(K_PD_14_a45, J_A) * polyval(K_PD_14_a45_factor, J_A / J_A_factor);
        KArr[12] = polyval(K_PD_14_a60, J_A) * polyval(K_PD_14_a60_factor, J_A / J_A_factor);
        KArr[13] = polyval(K_PD_14_a75, J_A) * polyval(K_PD_14_a75_factor, J_A / J_A_factor);
        KArr[14] = polyval(K_PD_14_a90, J_A) * polyval(K_PD_14_a90_factor, J_A / J_A_factor);

        // On a graph containing the KArr function for all azimuths, a point is depicted by the intersection of the lines:
        //   a vertical line corresponding to a certain J_A, and a horizontal line corresponding to a certain azimuth. 
        // find position from array!!
        // interpoolation in one dimension
        if (azimuth_corr > Azimuth[Azimuth.length - 1]) {
            azimuth_corr = Azimuth[Azimuth.length - 1];
        } else if (azimuth_corr < Azimuth[0]) {
            azimuth_corr = Azimuth[0];
        }
        int az_index = linpol(Azimuth, azimuth_corr);
        double azfrac = (azimuth_corr - Azimuth[az_index - 1]) / (Azimuth[az_index] - Azimuth[az_index - 1]);
        return MyMath.interpolateBilinear(KArr[az_index - 1], KArr[az_index], 0.0d, 0.0d, azfrac, 0);
    }

    /**
     * The negative-azimuth tables are the negated positive ones and the 0-degree table is all
     * zeros, so Kty is odd in azimuth and vanishes at 0 degrees.
     */
    public static double Kty(double advanceNumber, double azimuth_corr, int quadrant_nr) {
        // kty(J,alpha) = Fy/(rho*n^2*D^4)
        double J_A = advanceNumber;
        double[] K_PD_14_a_90 = {-0.0d, -0.0d, -0.0d, -0.0d, -0.405735d, 0.340411d, -0.816426d};
        double[] K_PD_14_a_75 = {-0.0d, -0.0d, -0.0d, -0.0d, 0.387994082d, -0.591432883d, -0.7891614d};
        double[] K_PD_14_a_60 = {-0.0d, -0.0d, -0.0d, -0.0d, -0.10909927d, -0.430998098d, -0.707542755d};
        double[] K_PD_14_a_45 = {-0.0d, -0.0d, -0.0d, -0.0d, -0.209964752d, -0.302552607d, -0.57770624d};
        double[] K_PD_14_a_30 = {-0.0d, -0.0d, -0.0d, -0.0d, -0.271547870d, -0.138730491d, -0.4085d};
        double[] K_PD_14_a_25 = {-0.0d, -0.0d, -0.0d, -0.0d, -0.0d, -0.345942229d, -0.34527912d};
        double[] K_PD_14_a_15 = {-0.0d, -0.0d, -0.0d, -0.0d, -0.173181976d, -0.094409692d, -0.21145516d};
        double[] K_PD_14_a0 = {0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d};
        double[] K_PD_14_a15 = {0.0d, 0.0d, 0.0d, 0.0d, 0.173181976d, 0.094409692d, 0.21145516d};
        double[] K_PD_14_a25 = {0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.345942229d, 0.34527912d};
        double[] K_PD_14_a30 = {0.0d, 0.0d, 0.0d, 0.0d, 0.271547870d, 0.138730491d, 0.4085d};
        double[] K_PD_14_a45 = {0.0d, 0.0d, 0.0d, 0.0d, 0.209964752d, 0.302552607d, 0.57770624d};
        double[] K_PD_14_a60 = {0.0d, 0.0d, 0.0d, 0.0d, 0.10909927d, 0.430998098d, 0.707542755d};
        double[] K_PD_14_a75 = {0.0d, 0.0d, 0.0d, 0.0d, -0.387994082d, 0.591432883d, 0.7891614d};
        double[] K_PD_14_a90 = {0.0d, 0.0d, 0.0d, 0.0d, 0.405735d, -0.340411d, 0.816426d};
        double[] Azimuth = {-90.0d, -75.0d, -60.0d, -45.0d, -30.0d, -25.0d, -15.0d, 0.0d, 15.0d, 25.0d, 30.0d, 45.0d, 60.0d, 75.0d, 90.0d};
        double[] KArr = new double[Azimuth.length];
        KArr[0] = polyval(K_PD_14_a_90, J_A);
        KArr[1] = polyval(K_PD_14_a_75, J_A);
        KArr[2] = polyval(K_PD_14_a_60, J_A);
        KArr[3] = polyval(K_PD_14_a_45, J_A);
        KArr[4] = polyval(K_PD_14_a_30, J_A);
        KArr[5] = polyval(K_PD_14_a_25, J_A);
        KArr[6] = polyval(K_PD_14_a_15, J_A);
        KArr[7] = polyval(K_PD_14_a0, J_A);
        KArr[8] = polyval(K_PD_14_a15, J_A);
        KArr[9] = polyval(K_PD_14_a25, J_A);
        KArr[10] = polyval(K_PD_14_a30, J_A);
        KArr[11] = polyval(K_PD_14_a45, J_A);
        KArr[12] = polyval(K_PD_14_a60, J_A);
        KArr[13] = polyval(K_PD_14_a75, J_A);
        KArr[14] = polyval(K_PD_14_a90, J_A);

        // find position from array!!
        if (azimuth_corr > Azimuth[Azimuth.length - 1]) {
            azimuth_corr = Azimuth[Azimuth.length - 1];
        } else if (azimuth_corr < Azimuth[0]) {
            azimuth_corr = Azimuth[0];
        }
        int az_index = linpol(Azimuth, azimuth_corr);
        double azfrac = (azimuth_corr - Azimuth[az_index - 1]) / (Azimuth[az_index] - Azimuth[az_index - 1]);
        return MyMath.interpolateBilinear(KArr[az_index - 1], KArr[az_index], 0.0d, 0.0d, azfrac, 0);
    }

    /**
     * Starts at index 1 so callers can always use i - 1 as the lower neighbour. It expects x
     * ascending and t no greater than its last element. Example with the azimuth grid: t 0 returns
     * 7, because Azimuth[7] is 0.
     */
    protected static int linpol(double[] x, double t) {
        // finds in an array x the first position x[i], the value of which is not smaller than t .
        int i = 1; // initialisation
        while (x[i] < t & i < x.length) {
            i = i + 1;
        }
        if (i >= x.length) {
            i = i - 1;
        }
        return i;
    }

    /**
     * The ±90 and 0 curves are single polynomials; the others are the 0-degree curve times a
     * factor polynomial in J_A / 2 whose constant term is 1. At J_A 0 every grid value is
     * therefore 0.872696, except ±90 at 0.872235.
     */
    private double getKQ10(double advanceNumber, double azimuth_corr, int quadrant_nr) {
        double torque_corr = 1.1d;
        double J_A = advanceNumber;
        double J_A_factor = 2.0d;
        double[] K_PD_14_a_90 = {0.0d, 0.0d, 0.0d, 0.0d, 0.040667d, 0.16336d, 0.872235d};
        double[] K_PD_14_a_75 = {0.0d, 0.0d, 0.0d, 1.498754d, -0.018534d, 0.452897d, 1.0d};
        double[] K_PD_14_a_60 = {0.0d, 0.0d, 0.0d, 0.944975d, 0.214935d, 0.162286d, 1.0d};
        double[] K_PD_14_a_45 = {0.0d, 0.0d, 0.0d, 0.821712d, -0.083628d, 0.138511d, 1.0d};
        double[] K_PD_14_a_30 = {0.0d, 0.0d, 0.0d, 0.735065d, -0.386761d, 0.185975d, 1.0d};
        double[] K_PD_14_a_25 = {0.0d, 0.0d, 0.0d, 0.665150d, -0.419831d, 0.188484d, 1.0d};
        double[] K_PD_14_a_15 = {0.0d, 0.0d, 0.0d, 0.445526d, -0.351566d, 0.152510d, 1.0d};
        double[] K_PD_14_a0 = {0.0d, 0.0d, -0.013326d, -0.069476d, -0.138660d, -0.014487d, 0.872696d};
        double[] K_PD_14_a15 = {0.0d, 0.0d, 0.0d, 0.445526d, -0.351566d, 0.152510d, 1.0d};
        double[] K_PD_14_a25 = {0.0d, 0.0d, 0.0d, 0.665150d, -0.419831d, 0.188484d, 1.0d};
        double[] K_PD_14_a30 = {0.0d, 0.0d, 0.0d, 0.735065d, -0.386761d, 0.185975d, 1.0d};
        double[] K_PD_14_a45 = {0.0d, 0.0d, 0.0d, 0.821712d, -0.083628d, 0.138511d, 1.0d};
        double[] K_PD_14_a60 = {0.0d, 0.0d, 0.0d, 0.944975d, 0.214935d, 0.162286d, 1.0d};
        double[] K_PD_14_a75 = {0.0d, 0.0d, 0.0d, 1.498754d, -0.018534d, 0.452897d, 1.0d};
        double[] K_PD_14_a90 = {0.0d, 0.0d, 0.0d, 0.0d, 0.040667d, 0.16336d, 0.872235d};
        double[] Azimuth = {-90.0d, -75.0d, -60.0d, -45.0d, -30.0d, -25.0d, -15.0d, 0.0d, 15.0d, 25.0d, 30.0d, 45.0d, 60.0d, 75.0d, 90.0d};
        double[] KArr = new double[Azimuth.length];
        KArr[0] = polyval(K_PD_14_a_90, J_A);
        KArr[1] = polyval(K_PD_14_a0, J_A) * polyval(K_PD_14_a_75, J_A / J_A_factor);
        KArr[2] = polyval(K_PD_14_a0, J_A) * polyval(K_PD_14_a_60, J_A / J_A_factor);
        KArr[3] = polyval(K_PD_14_a0, J_A) * polyval(K_PD_14_a_45, J_A / J_A_factor);
        KArr[4] = polyval(K_PD_14_a0, J_A) * polyval(K_PD_14_a_30, J_A / J_A_factor);
        KArr[5] = polyval(K_PD_14_a0, J_A) * polyval(K_PD_14_a_25, J_A / J_A_factor);
        KArr[6] = polyval(K_PD_14_a0, J_A) * polyval(K_PD_14_a_15, J_A / J_A_factor);
        KArr[7] = polyval(K_PD_14_a0, J_A);
        KArr[8] = polyval(K_PD_14_a0, J_A) * polyval(K_PD_14_a15, J_A / J_A_factor);
        KArr[9] = polyval(K_PD_14_a0, J_A) * polyval(K_PD_14_a25, J_A / J_A_factor);
        KArr[10] = polyval(K_PD_14_a0, J_A) * polyval(K_PD_14_a30, J_A / J_A_factor);
        KArr[11] = polyval(K_PD_14_a0, J_A) * polyval(K_PD_14_a45, J_A / J_A_factor);
        KArr[12] = polyval(K_PD_14_a0, J_A) * polyval(K_PD_14_a60, J_A / J_A_factor);
        KArr[13] = polyval(K_PD_14_a0, J_A) * polyval(K_PD_14_a75, J_A / J_A_factor);
        KArr[14] = polyval(K_PD_14_a90, J_A);
        // KQ10 = 10. * KQ  // Kq(J,alpha) = KQ10/10 = Q/(rho*n^2*D^5)
        // find position from array!!
        // interpoolation in one dimension
        if (azimuth_corr > Azimuth[Azimuth.length - 1]) {
            azimuth_corr = Azimuth[Azimuth.length - 1];
        } else if (azimuth_corr < Azimuth[0]) {
            azimuth_corr = Azimuth[0];
        }
        int az_index = linpol(Azimuth, azimuth_corr);
        double azfrac = (azimuth_corr - Azimuth[az_index - 1]) / (Azimuth[az_index] - Azimuth[az_index - 1]);
        // torque_corr multiplies after interpolation, so it scales every azimuth alike: 0.872696
        // at 0 degrees and J_A 0 returns about 0.960.
        return torque_corr * MyMath.interpolateBilinear(KArr[az_index - 1], KArr[az_index], 0.0d, 0.0d, azfrac, 0);
    }

    /**
     * Has no clamp of its own and relies on getQuadrant keeping azimuth_corr within -90..90. The
     * tabulated drag rises from 0.8 at 0 degrees to 1.0 at ±90 and is returned negated.
     */
    private double getCdx(double azimuth_corr) {
        double[] Azimuth = {-90.0d, -75.0d, -60.0d, -45.0d, -30.0d, -25.0d, -15.0d, 0.0d, 15.0d, 25.0d, 30.0d, 45.0d, 60.0d, 75.0d, 90.0d};
        double[] CDx = {1.0d, 0.966666667d, 0.933333333d, 0.900000000d, 0.866666667d, 0.855555556d, 0.833333333d, 0.800000000d, 0.833333333d, 0.855555556d, 0.866666667d, 0.900000000d, 0.933333333d, 0.966666667d, 1.0d};

        int az_index = linpol(Azimuth, azimuth_corr);
        double azfrac = (azimuth_corr - Azimuth[az_index - 1]) / (Azimuth[az_index] - Azimuth[az_index - 1]);
        // Example: azimuth_corr 0 gives az_index 7 and azfrac (0 + 15) / 15 = 1, so the CDx[7]
        // value of 0.8 comes back as -0.8.
        return -1.0d * MyMath.interpolateBilinear(CDx[az_index - 1], CDx[az_index], 0.0d, 0.0d, azfrac, 0);
    }

    /**
     * Table values are odd in azimuth and peak at 0.5 at ±45, and unlike getCdx they are not
     * negated. Example: azimuth_corr 45 gives az_index 11, azfrac 1 and 0.5.
     */
    private double getCdy(double azimuth_corr) {
        double[] Azimuth = {-90.0d, -75.0d, -60.0d, -45.0d, -30.0d, -25.0d, -15.0d, 0.0d, 15.0d, 25.0d, 30.0d, 45.0d, 60.0d, 75.0d, 90.0d};
        double[] CDy = {-6.12574E-17d, -0.25d, -0.433012702d, -0.5d, -0.433012702d, -0.383022222d, -0.25d, 0.0d, 0.25d, 0.383022222d, 0.433012702d, 0.5d, 0.433012702d, 0.25d, 6.12574E-17d};
        // interpolate azimuth_corr in the azimuth array
        int az_index = linpol(Azimuth, azimuth_corr);
        double azfrac = (azimuth_corr - Azimuth[az_index - 1]) / (Azimuth[az_index] - Azimuth[az_index - 1]);
        return MyMath.interpolateBilinear(CDy[az_index - 1], CDy[az_index], 0.0d, 0.0d, azfrac, 0);
    }

    /**
     * Demonstration in the call order the getters need: setters, then jaCalc, then getQuadrant.
     * These inputs give J_A ≈ 0.947 and case 1 with azimuth_corr 0, so both prints take the thrust
     * branch.
     */
    public static void main(String[] args) {
        PMAzimuth pmazi = new PMAzimuth();
        pmazi.setDiameter(1.9d);  // m
        pmazi.setAzimuthAngle(0.d);
        pmazi.setRho(1025.d);
        pmazi.setVa(6.0d);  // m/s
        pmazi.setN(200 / 60.0d);  // 1/secundes
        pmazi.setEtaM(0.95d);
        pmazi.jaCalc();
        pmazi.getQuadrant();
        System.out.println("Fx: " + pmazi.getFx());
        System.out.println("Fy: " + pmazi.getFy());
    }
}
