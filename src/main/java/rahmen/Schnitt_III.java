/*
 * Computes bending moments, shear and normal forces and the unknown displacements of a frame for
 * six load combinations. The frame has a basement member, two columns of different height and a
 * sloped rafter. visitRahmen copies geometry, stiffness and loads from a Rahmen_III into fields,
 * derives the load moments and the unit-state moments of the three unknowns, then runs the six
 * setGK methods in a fixed order. Each combination sets the load terms Z10..Z30 and solves the 3x3
 * system by Cramer's rule, re-solving with the column tilt cKMax and the vertical support forces
 * added to the horizontal equation until the sway Y2 settles. Results go into the member objects
 * and the Rahmen at slots 0 to 5, and setGK_IIb uses loads that setGK_IIa has already scaled by
 * 0.9.
 */
package rahmen;

/** Berechnet die Schnittgrößen für einen Rahmen mit Kellergeschoss
 * und ausgeprägtem Pultdach.
 * Rahmen_III muss übergeben werden.
 */
final class Schnitt_III implements Schnittgroessen {
    /**
     * Inputs filled by visitRahmen: length, E and I_y of the basement member (12), left column
     * (23), rafter (34) and right column (45), the width b, the column parts above 8 m (cl, cr)
     * and the self-weight, wind, earth pressure and snow loads. Also held here are the load
     * moments that setNullKomponeneten derives from them. setGK_IIa overwrites many of these loads
     * with 0.9 times their value.
     */
    private double l12=0,E12=0,I12=0,l23=0,E23=0,I23=0,l34=0,E34=0,I34=0,l45=0,E45=0,I45=0, b=0,cl=0,cr=0, h3=0, gStlinks=0, gStrechts=0, gRg=0, eah=0, eahp=0, wsog=0,
                    wld0_8=0, wld8_20=0, wrs0_8=0, wrs8_20=0, wls0_8=0, wls8_20=0, wrd0_8=0, wrd8_20=0, sd=0,
                    M210_e_ah=0, M210_e_ahp=0, M230_w_links_Druck=0, M230_w_rechts_Sog=0, M320_w_links_Druck=0, M320_w_rechts_Sog=0,
                    M340_s=0, M340_w_Sog=0, M340_g_Rg=0, M430_s=0, M430_w_Sog=0, M430_g_Rg=0, M450_w_links_Sog=0, M450_w_rechts_Druck=0;
    /**
     * The frame being processed; set only after the instanceof check, and every combination writes
     * its results back into its members.
     */
    private Rahmen rahm=null;

    /*Ergebnis-Komponenten*/
    private double M210=0,M230=0,M320=0,M340=0,M430=0,M450=0;    /** Einfluss-Komponeneten */
    /**
     * Unit-state end moments: the last digit names the unknown Yk the value is multiplied by (M211
     * and M231 by Y1, M232 and M452 by Y2, M433 and M453 by Y3), while the load-only moments above
     * end in 0.
     */
    private double M211=0,M231=0,M321=0,M232=0,M322=0,M452=0,M233=0,M323=0,M343=0,M433=0,M453=0,M344=0,M434=0,M454=0;
    /**
     * Linear system of the frame: Zi0 are load terms, Zij the coefficient of unknown j in equation
     * i, and Y1..Y3 the solution written by setCramer. The Y values stay in the fields between
     * combinations, so each iteration starts from the previous combination's result.
     */
    private double Z10=0,Z11=0,Z12=0,Z13=0,Z14=0,Z20=0,Z21=0,Z22=0,Z23=0,Z24=0,Z30=0,Z31=0,Z32=0,Z33=0,Z34=0,Z40=0,Z41=0,Z42=0,Z43=0,Z44=0,Y1=0,Y2=0,Y3=0,Y4=0;
    
    /**
     * Entry point called with the frame. Any Rahmen that is not a Rahmen_III is rejected with a
     * console message and leaves every field and result unchanged. Otherwise it reads all inputs,
     * runs the three setup methods and then the six combinations; the setup must come first
     * because the combinations read the moments and Z coefficients it fills.
     */
    public void visitRahmen(Rahmen rahm) {
        if (!(rahm instanceof Rahmen_III)) {
            System.out.println("Diese Klasse eignet sich nur für Objekte der Klasse Rahmen_III");
            return;
        }
        this.rahm = rahm;

        l12 = this.rahm.getKeller().getLaenge();
        E12 = this.rahm.getKeller().getE();
        I12 = this.rahm.getKeller().getI_y();
        
        l23 = this.rahm.getLinkerStiel().getLaenge();
        E23 = this.rahm.getLinkerStiel().getE();
        I23 = this.rahm.getLinkerStiel().getI_y();
        l34 = this.rahm.getRiegel().getLaenge();
        E34 = this.rahm.getRiegel().getE();
        I34 = this.rahm.getRiegel().getI_y();
        l45 = this.rahm.getRechterStiel().getLaenge();
        E45 = this.rahm.getRechterStiel().getE();
        I45 = this.rahm.getRechterStiel().getI_y();
        b = this.rahm.getBreite();
        // Length of the left column above 8 m, clamped at zero: l23 = 10 gives cl = 2, l23 = 6
        // gives 0. The wind terms use it for the upper wind zone; cr below works the same way for
        // the right column.
        cl = (l23-8>0)?l23-8:0;
        cr = (l45-8>0)?l45-8:0;
        // Height difference of the two column tops, positive when the right column is taller; the
        // roof wind w acts over this height in the Z20 and support-force terms.
        h3 = l45-l23;

        // The left column's self-weight is taken over basement and column together, l12 + l23,
        // while the right column uses only l45.
        gStlinks = this.rahm.getEigengewicht().getGlinks(this.rahm.getAbstand(),l12+l23);
        gStrechts = this.rahm.getEigengewicht().getGrechts(this.rahm.getAbstand(),l45);
        gRg = this.rahm.getEigengewicht().getDach(this.rahm.getAbstand(),this.rahm.getRiegel().getNeigung());

        /*Dachsog: Wert für 8-20m, wenn ein Stiel so hoch ist, sonst für 0-8m */
        wsog = ((this.rahm.getLinkerStiel().getLaenge()>8 || this.rahm.getRechterStiel().getLaenge()>8))?this.rahm.getWindlast().getSogDach8_20(this.rahm.getAbstand()):this.rahm.getWindlast().getSogDach0_8(this.rahm.getAbstand());

        // Both wind directions read the same pressure and suction values, wld/wrd for pressure and
        // wls/wrs for suction; each combination then assigns them to the windward or leeward
        // column.
        wld0_8 = this.rahm.getWindlast().getDruck0_8(this.rahm.getAbstand());
        wld8_20 = this.rahm.getWindlast().getDruck8_20(this.rahm.getAbstand());

        wrs0_8 = this.rahm.getWindlast().getSog0_8(this.rahm.getAbstand());
        wrs8_20 = this.rahm.getWindlast().getSog8_20(this.rahm.getAbstand());

        wls0_8 = this.rahm.getWindlast().getSog0_8(this.rahm.getAbstand());
        wls8_20 = this.rahm.getWindlast().getSog8_20(this.rahm.getAbstand());

        wrd0_8 = this.rahm.getWindlast().getDruck0_8(this.rahm.getAbstand());
        wrd8_20 = this.rahm.getWindlast().getDruck8_20(this.rahm.getAbstand());
        /*Erd - und Wasserdruck*/
        eah = this.rahm.getErddruck().getGErd(l12);
        // eahp must hold the read value here so setNullKomponeneten can derive M210_e_ahp from it
        // before setGK_Ia to setGK_Ic set the field to zero.
        eahp = this.rahm.getErddruck().getPErd(l12);
        /*Schnee*/
        sd=this.rahm.getSchneeLast().getS(this.rahm.getAbstand());

        // Order matters: the load moments and unit-state moments must exist before
        // setFesselNZustand builds the coefficients, and both must be ready before any combination
        // solves.
        setNullKomponeneten();    /*Belastungsfälle berechnen*/
        setNZustand();          /** statisch-bestimmte Hauptsystem im N-Zustand*/
        setFesselNZustand();    /** N-Zustand: Fesselreaktionen*/

        // Each combination writes its own slot, 0 for Ia up to 5 for IIb. IIb must run after IIa
        // because it uses the loads IIa scaled by 0.9, and Ib reads M320 and M340 as Ia left them.
        setGK_Ia();
        setGK_Ib();
        setGK_Ic();
        setGK_Id();
        setGK_IIa();
        setGK_IIb();
    }

    
    /*Setzt Komponeten belastung*/
    private void setNullKomponeneten() {
        // Clamped-end moment of the basement member under the earth pressure eah: eah = 10, l12 =
        // 3 gives -7*10*9/120 = -5.25.
        M210_e_ah = -7*eah*l12*l12/120;
        // Uniform-load counterpart -q*l²/8 for eahp: eahp = 4, l12 = 3 gives -4.5. It uses eahp as
        // read in visitRahmen, before any combination resets that field.
        M210_e_ahp = -eahp*l12*l12/8;

        // Moment of the windward left column: uniform pressure over the full height plus the extra
        // pressure of the zone above 8 m over cl. With l23 = 10, cl = 2, wld0_8 = 0.5, wld8_20 =
        // 0.8 it gives -6.25 - 0.3*4*0.245 = -6.544. With cl = 0 only the first term remains.
        M230_w_links_Druck = -wld0_8*l23*l23/8 - (wld8_20-wld0_8)*cl*cl*(0.25-0.125*cl/l23*cl/l23);
        // Same shape with the suction values and the opposite sign.
        M230_w_rechts_Sog=wrs0_8*l23*l23/8 + (wrs8_20-wrs0_8)*cl*cl*(0.25-0.125*cl/l23*cl/l23);

        // Snow and dead load use the horizontal span b, while the roof suction below uses the
        // rafter length l34.
        M430_s =-sd*b*b/8;
        M430_w_Sog =wsog*l34*l34/8;
        M430_g_Rg = -gRg*b*b/8 ;
        // Right column moment under suction; the upper-zone part scales with cr²/8*(2 - cr/l45)².
        // With l45 = 10, cr = 2 and an increment of 0.3 it adds 0.3*0.5*3.24 = 0.486 to
        // wls0_8*100/8.
        M450_w_links_Sog=wls0_8*l45*l45/8+(wls8_20-wls0_8)*cr*cr/8*(2-cr/l45)*(2-cr/l45);
        // Pressure counterpart of the suction case, with negative sign.
        M450_w_rechts_Druck=-wrd0_8*l45*l45/8-(wrd8_20-wrd0_8)*cr*cr/8*(2-cr/l45)*(2-cr/l45);

    }// end of setNuleKomponeneten()

    
    /**
     * End moments for a unit value of each unknown, using 3EI/l for a unit rotation and 3EI/l² for
     * a unit sway. With EI = 3000 and l23 = 5, M231 = 1800 and M232 = -360.
     */
    private void setNZustand() {
        // The basement member enters with opposite sign, so Z11 = M231 - M211 adds both
        // stiffnesses: two members of 1800 each give Z11 = 3600.
        M211 = -3*E12*I12/l12;

        M231 = 3*E23*I23/l23;

        M232 = -3*E23*I23/l23/l23;
        M452 = -3*E45*I45/l45/l45;
        M433 = -3*E34*I34/l34;
        M453 = 3*E45*I45/l45;

    }//end of setNZustand()

    /**
     * Fills the 3x3 coefficient matrix: row 1 balances moments where members 12 and 23 meet, row 2
     * balances the column shears (moments over heights), row 3 balances moments where members 34
     * and 45 meet. The two rotations are coupled only through the sway (Z13 = Z31 = 0). Z12 equals
     * Z21 and Z23 equals Z32, each being -3EI/l² of its column, so the matrix is symmetric.
     */
    private void setFesselNZustand() {
        Z11 = M231-M211;
        Z12 = M232;
        Z13 = 0;
        Z14 = 0;
        Z21 = -M231/l23;
        Z22 = -M232/l23-M452/l45;
        Z23 = -M453/l45;
        Z24 = 0;
        Z31 = 0;
        Z32 = M452;
        Z33 = M453 - M433;
        Z34 = 0;
    }//end of setFesselNZustand()

    /*
    Löst Bestimmtes Inhomogenes Gleichungssystem,
    das sich aus den FesselNzuständen ergibt
    */
    private void setCramer() {
        // Cramer's rule for Z*Y + Z0 = 0: each Dk is the determinant with column k replaced by the
        // negated load vector, and Yk = Dk/DF. If DF is zero, the double divisions yield infinity
        // or NaN instead of throwing.
        double DF,D1,D2,D3;
        DF = det3x3(new double[][]{{Z11, Z12, Z13}, {Z21, Z22, Z23}, {Z31, Z32, Z33}});
        D1 = det3x3(new double[][]{{-Z10, Z12, Z13}, {-Z20, Z22, Z23}, {-Z30, Z32, Z33}});
        D2 = det3x3(new double[][]{{Z11, -Z10, Z13}, {Z21, -Z20, Z23}, {Z31, -Z30, Z33}});
        D3 = det3x3(new double[][]{{Z11, Z12, -Z10}, {Z21, Z22, -Z20}, {Z31, Z32, -Z30}});
        Y1=D1/DF;
        Y2=D2/DF;
        Y3=D3/DF;
    }//end of setCramer()


    /*Computer Methode zur Berechnung der Determinante einer 3x3 Matrix*/
    private double det3x3(double[][] matrix) {
        // Rule of Sarrus: three diagonal products are added and three anti-diagonal products
        // subtracted; the array must be at least 3x3.
        return matrix[0][0]*matrix[1][1]*matrix[2][2]+matrix[0][1]*matrix[1][2]*matrix[2][0]
                +matrix[0][2]*matrix[1][0]*matrix[2][1]-matrix[2][0]*matrix[1][1]*matrix[0][2]
                -matrix[2][1]*matrix[1][2]*matrix[0][0]-matrix[2][2]*matrix[1][0]*matrix[0][1];
    }

    /*Grundkombination Ia: Eigengewicht, Schnee und Erddruck*/
    private void setGK_Ia() {
        // Tilt added to the sway, taken from the taller side h = max(l12 + l23, l45): h = 10 gives
        // 0.0025*0.7071*0.5*1.7071*10 ≈ 0.0151.
        double cKMax = 0.0025 * Math.sqrt(5/Math.max(l12+l23, l45)) * 0.5 * 1.7071067812 * Math.max(l12+l23, l45);
        
        // Ia has no wind, so every wind term below vanishes and the rafter load gr is dead load
        // plus snow.
        double wr0_8=0, wr8_20=0, wl0_8=0, wl8_20=0, gr=gRg+sd, w=0;
        // Water pressure is left out; later combinations that need it read it again from the
        // earth-pressure object.
        eahp=0;

        // M230, M320, M340 and M450 are set to zero so no moments from an earlier visit remain.
        M210=M210_e_ah;
        M230=0;
        M320=0;
        M340=0;
        M430=M430_g_Rg+M430_s;
        M450=0;
        // Start values of the load terms; Z20 holds only moment terms until the loop adds the tilt
        // forces.
        Z10 = M230-M210;
        Z20 = -M230/l23-M450/l45;
        Z30 = M450-M430;

        double Y2Alt = 0.0;

        /*Iteration über die Verschiebung Y2 inkl. Schiefstellung cKMax*/
        do {
            // The loop repeats setCramer until Y2 changes by no more than 0.1 % relative to the
            // previous pass, in either direction. On the first pass Y2Alt is the Y2 left by the
            // previous combination (0 at start).
            Y2Alt = Y2;
            setCramer();
            // cKMax keeps its size but takes Y2's sign, so the tilt points the same way as the
            // current sway: Y2 = -0.02 makes cKMax ≈ -0.0151.
            cKMax = (Y2>=0)?Math.abs(cKMax):Math.abs(cKMax)*(-1);

            // Left vertical support force from the basement moment M2 over b, the left self-weight
            // and half the rafter load; the right one follows from vertical balance of all
            // weights.
            double stuetzlEbene = ((M210+M211*Y1)/b)-gStlinks-gr*b/2;
            double stuetzrEbene = -stuetzlEbene-gStlinks-gStrechts-gr*b;
            // Vertical forces times the total drift (Y2 + cKMax) over the column height give
            // equivalent horizontal forces, so the next solve includes the second-order effect.
            // With stuetzlEbene = -15, drift 0.05 and l23 = 5, zl = -0.15.
            double zl = stuetzlEbene*(Y2+cKMax)/l23;
            double zr=stuetzrEbene*(Y2+cKMax)/l45;
            Z20 = -M230/l23+M320/l23-M450/l45+zl+zr;
        } while (Math.abs(Y2-Y2Alt) > 0.001*Math.abs(Y2Alt));

        /* Berechnung der Stützkräfte*/
        double StW = -w*h3*h3/8+gr*b*b/8;
        // Both wr values are zero here, so this is 0; the guard also keeps wr8_20/wr0_8 from
        // dividing by zero.
        double ieOb = (wr8_20!=0 && wr0_8!=0)?wr8_20*cr*(cr/2+((0.5*l45-wr8_20+wr0_8*cr)*(0.5*cr/l45-1))) 
                + wr0_8*0.5*(l45*(0.5*l45-wr8_20/wr0_8*cr)-((0.5*l45-wr8_20/wr0_8*cr)*(0.5*l45-wr8_20/wr0_8*cr)))
                : 0;

        /**Berechnung Momente, QT, N*/
        double M2 = M210+M211*Y1;

        // Rafter end moments: load moment plus each unit-state moment times its solved unknown.
        double M3 = M320+M321*Y1+M322*Y2+M323*Y3;

        double M4 = M450+M452*Y2+M453*Y3+M454*Y4;

        // Rafter field moment is the simple-beam value StW (gr*b²/8 here) plus the mean of the end
        // moments. With gr = 2, b = 10, M3 = -10 and M4 = -6 it gives 25 - 8 = 17.
        double StFeld = StW + M3/2 + M4/2 ;
        // With wr0_8 zero the second branch is taken, so ieUn = ieOb + M4/2.
        double ieUn = (wr0_8!=0)?ieOb+M4/l45*(l45/2+(wr8_20*cr/wr0_8))
                             :ieOb+M4/l45*(l45/2);

        // Without wind this reduces to M2/b - gStlinks - gr*b/2. With gStlinks = 5, gr = 2, b =
        // 10, M2 = 0 it gives -15. With gStrechts = 4 the next line gives 15 - 5 - 4 - 20 = -14,
        // so both add up to -(5 + 4 + 20).
        double StAuflk =M2/b-gStlinks+(wl0_8*l23*l23+wl8_20*(l23*l23-64)-wr0_8*l45*l45-wr8_20*(l45*l45-64)-w*(l45*l45-h3*h3)-gr*b*b)/(2*b);
        double StAuflr =-StAuflk-gStlinks-gStrechts-gr*b;

        // Rafter normal forces from the right column's shear and vertical force, projected with
        // cos and sin of getNeigung, which Math.cos and Math.sin take as radians. The second value
        // then subtracts the roof wind and the rafter load along the slope.
        double QRiegelLi=Math.cos(rahm.getRiegel().getNeigung())*(M4/l45-0.5/l45*(wr0_8*l45*l45+wr8_20*(l45*l45-64)))-Math.sin(rahm.getRiegel().getNeigung())*(StAuflr+gStrechts);
        double QRiegelRe=QRiegelLi-Math.cos(rahm.getRiegel().getNeigung())*w*h3-Math.sin(rahm.getRiegel().getNeigung())*gr*b;

        // Basement shears: QAh is M2/l12 plus the support share of the uniform and triangular
        // earth loads, and QBh subtracts their full resultants. With eah = 10, eahp = 0, l12 = 3,
        // M2 = 0: QAh = 10, QBh = 10 - 15 = -5.
        double QAh=M2/l12+eahp*l12/2+eah*l12/3;
        double QBh=QAh-eahp*l12-eah*l12/2;
        // Left column shears at the top, at the 8 m point and at the bottom, stepped by each wind
        // zone's resultant; all wind values are zero here, so all three are equal.
        double QC1oLi = M3/l23-M2/l23+wl0_8*l23/2+wl8_20*cl/2;
        double QC3uLi = QC1oLi+wl0_8*8;
        double QC2oLi = QC3uLi + (wl0_8+wl8_20)*cl;
        // Shear at the rafter start: column shear and left vertical force turned into the rafter
        // direction with sin and cos of the slope.
        double QC2oRi = QC2oLi*Math.sin(rahm.getRiegel().getNeigung())-(StAuflk+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
        double QC3uRi = QC2oRi+w*l34-gr*b*Math.cos(rahm.getRiegel().getNeigung());
        double QDoRi = -M4/l45-wr0_8*l45/2-wr8_20*cr/2;
        double QD2oLi = QDoRi+wr0_8*8;
        double QD3uLi = QD2oLi+(wr0_8+wr8_20)*cr;

        /*Setze Werte im Rahmen Objekt*/
        rahm.getKeller().setM22(0, M2);
        // Slot 0 holds combination Ia in every member; basement and left column get the same M2
        // and normal force.
        rahm.getKeller().setN12(0, StAuflk);
        rahm.getKeller().setQ11(0, QAh);
        rahm.getKeller().setQ22u(0, QBh);

        rahm.getLinkerStiel().setM22(0, M2);
        rahm.getLinkerStiel().setM33(0, M3);
        rahm.getLinkerStiel().setN12(0, StAuflk);
        rahm.getLinkerStiel().setQ22o(0, QC1oLi);
        rahm.getLinkerStiel().setQ238m(0, QC3uLi);
        rahm.getLinkerStiel().setQ33u(0, QC2oLi);

        rahm.getRiegel().setM33(0, M3);
        rahm.getRiegel().setM34(0, StFeld);
        rahm.getRiegel().setM44(0, M4);
        rahm.getRiegel().setN34(0, QRiegelRe);
        rahm.getRiegel().setN43(0, QRiegelLi);
        rahm.getRiegel().setQ33o(0, QC2oRi);
        rahm.getRiegel().setQ44o(0, QC3uRi);

        rahm.getRechterStiel().setM44(0, M4);
        rahm.getRechterStiel().setM45(0, ieUn);
        rahm.getRechterStiel().setN45(0, StAuflr);
        rahm.getRechterStiel().setQ44u(0, QD3uLi);
        rahm.getRechterStiel().setQ458m(0, QD2oLi);
        rahm.getRechterStiel().setQ55(0, QDoRi);

        // The unknowns are stored for this slot and also stay in the fields as start values for
        // the next combination.
        rahm.setY1(0, Y1);
        rahm.setY2(0, Y2);
        rahm.setY3(0, Y3);
        rahm.setY4(0, Y4);
    }

    /*Grundkombination Ib: Eigengewicht, Wind von links und Erddruck*/
    private void setGK_Ib() {
        // Recomputed so the sign set by the previous combination does not carry over.
        double cKMax = 0.0025 * Math.sqrt(5/Math.max(l12+l23, l45)) * 0.5 * 1.7071067812 * Math.max(l12+l23, l45);
        // Wind from the left: pressure on the left column, suction with negative sign on the
        // right. The *8_20 locals hold only the increment over the 0-8 m value, and roof suction w
        // reduces the rafter load gr.
        double wr0_8=-wls0_8, wr8_20=-wls8_20+wls0_8, wl0_8=wld0_8, wl8_20=wld8_20-wld0_8, gr=gRg-wsog, w=wsog;
        double StV,StOb, ieUn,ieOb, stuetzlEbene, stuetzrEbene;
        double zl, zr, Y2Alt;
        double QC2oRi,QC2oLi,QC3uRi,QC3uLi,QAh,QBh,QC1oLi,QD3uLi,QD2oLi,QDoRi, M2,M3,M4, StUn, QRiegelLi, QRiegelRe;

        eahp=0;

        // M320 and M340 are not assigned here and keep the values setGK_Ia left.
        M210=M210_e_ah;
        M230=M230_w_links_Druck;
        M430=(M430_g_Rg+M430_w_Sog);
        M450=M450_w_links_Sog;

        /**Belastung*/
        Z10=(M230-M210);
        // Horizontal load term: half the 0-8 m wind resultant of each column, each upper-zone
        // increment at its lever 8 + cl/2 over the column height, and the roof wind over h3. With
        // wl8_20 = 0.3, cl = 2, l23 = 10, the upper-zone term subtracts 0.3*2*9/10 = 0.54.
        Z20=(-M230/l23+M320/l23-M450/l45+((wr0_8*l45-wl0_8*l23)*0.5)-(wl8_20*cl*(8+cl/2)/l23)+wr8_20*cr*(8+cr/2)/l45+w*h3);
        Z30=(M450-M430);
        Y2Alt = 0;

        /*Iteration über die Verschiebung Y2 inkl. Schiefstellung cKMax*/
        do {
            Y2Alt = Y2;
            setCramer();
            // Tilt sign follows Y2 again on each pass.
            cKMax = (Y2>=0)?Math.abs(cKMax):Math.abs(cKMax)*(-1);

            // Left vertical support force: M2 plus the wind moments of both columns, the roof wind
            // over h3 and the rafter load, all divided by b.
            stuetzlEbene = ((M210+M211*Y1)/b)-gStlinks+(wl0_8*l23*l23*0.5+wl8_20*(cl*(8+cl*0.5))-wr0_8*l45*l45*0.5-wr8_20*(cr*(8+cr*0.5))-w*(h3*(l23+h3*0.5))-gr*b*b*0.5)/b;
            stuetzrEbene = -stuetzlEbene-gStlinks-gStrechts-gr*b;
            zl= stuetzlEbene*(Y2+cKMax)/l23;
            zr= stuetzrEbene*(Y2+cKMax)/l45;
            // Same load term as before the loop plus the tilt forces from the current Y2.
            Z20 =-M230/l23+M320/l23-M450/l45+(wr0_8*l45-wl0_8*l23)*0.5-wl8_20*cl*(8+cl/2)/l23+wr8_20*cr*(8+cr/2)/l45+w*h3+zl+zr;
        }while (Math.abs(Y2-Y2Alt) > 0.001*Math.abs(Y2Alt));

        /* Berechnung der Stützkräfte*/
        StV = -w*h3*h3/8+gr*b*b/8;
        // Here both wr values can be nonzero, and the guard keeps the ratio wr8_20/wr0_8 defined.
        ieOb = (wr8_20!=0 && wr0_8!=0)?wr8_20*cr*(cr/2+((0.5*l45-wr8_20+wr0_8*cr)*(0.5*cr/l45-1)))     /*Re. Giebel*/
                +wr0_8*0.5*(l45*(0.5*l45-wr8_20/wr0_8*cr)-((0.5*l45-wr8_20/wr0_8*cr)*(0.5*l45-wr8_20/wr0_8*cr)))  /* Re. Giebel*/
              : 0;

        /**Berechnung Momente, QT<->Linie, N*/
        M2 = M210+M211*Y1;
        M3 = M320+M321*Y1+M322*Y2+M323*Y3;
        M4 = M450+M452*Y2+M453*Y3+M454*Y4;

        // Field moment: simple-beam value from rafter load and roof wind, plus the mean of the end
        // moments.
        StV = StV + M3/2 + M4/2 ;
        ieUn=(wr0_8!=0)?ieOb+M4/l45*(l45/2+(wr8_20*cr/wr0_8))
                        :ieOb+M4/l45*(l45/2);

        // Same expression as inside the loop, now with the converged Y1.
        StOb=M2/b-gStlinks+(wl0_8*l23*l23*0.5+wl8_20*(cl*(8+cl*0.5))-wr0_8*l45*l45*0.5-wr8_20*(cr*(8+cr*0.5))-w*(h3*(l23+h3*0.5))-gr*b*b*0.5)/b;
        // Right support force from vertical balance with all weights.
        StUn=-StOb-gStlinks-gStrechts-gr*b;

        QRiegelLi=Math.cos(rahm.getRiegel().getNeigung())*(M4/l45-0.5/l45*(wr0_8*l45*l45+wr8_20*(l45*l45-64)))-Math.sin(rahm.getRiegel().getNeigung())*(StUn+gStrechts);
        QRiegelRe=QRiegelLi-Math.cos(rahm.getRiegel().getNeigung())*w*h3-Math.sin(rahm.getRiegel().getNeigung())*gr*b;

        QAh=M2/l12+eahp*l12/2+eah*l12/3;
        QBh=QAh-eahp*l12-eah*l12/2;

        // Left column top shear: end moments over the height plus half the lower wind zone and the
        // upper increment's share cl²/(2*l23); the next two values step by the zone resultants.
        QC1oLi = M3/l23-M2/l23+wl0_8*l23/2+wl8_20*cl*cl/2/l23;
        QC3uLi = QC1oLi-wl0_8*8;
        QC2oLi = QC3uLi-(wl0_8+wl8_20)*cl;
        QC2oRi = QC2oLi*Math.sin(rahm.getRiegel().getNeigung())-(StOb+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
        QC3uRi = QC2oRi+w*h3*Math.sin(rahm.getRiegel().getNeigung())-gr*b*Math.cos(rahm.getRiegel().getNeigung());

        // Right column shears from M4 and the right wind zones, in the same order from top to
        // bottom.
        QDoRi = -M4/l45-wr0_8*l45/2-wr8_20*cr*cr/2/l45;
        QD2oLi = QDoRi+wr0_8*8;
        QD3uLi = QD2oLi+(wr0_8+wr8_20)*cr;

        /*Setze Werte im Rahmen Objekt*/
        rahm.getKeller().setM22(1, M2);
        // Slot 1 holds combination Ib.
        rahm.getKeller().setN12(1, StOb);
        rahm.getKeller().setQ11(1, QAh);
        rahm.getKeller().setQ22u(1, QBh);

        rahm.getLinkerStiel().setM22(1, M2);
        rahm.getLinkerStiel().setM33(1, M3);
        rahm.getLinkerStiel().setN12(1, StOb);
        rahm.getLinkerStiel().setQ22o(1, QC1oLi);
        rahm.getLinkerStiel().setQ238m(1, QC3uLi);
        rahm.getLinkerStiel().setQ33u(1, QC2oLi);

        rahm.getRiegel().setM33(1, M3);
        rahm.getRiegel().setM34(1, StV);
        rahm.getRiegel().setM44(1, M4);
        rahm.getRiegel().setN34(1, QRiegelRe);
        rahm.getRiegel().setN43(1, QRiegelLi);
        rahm.getRiegel().setQ33o(1, QC2oRi);
        rahm.getRiegel().setQ44o(1, QC3uRi);

        rahm.getRechterStiel().setM44(1, M4);
        rahm.getRechterStiel().setM45(1, ieUn);
        rahm.getRechterStiel().setN45(1, StUn);
        rahm.getRechterStiel().setQ44u(1, QD3uLi);
        rahm.getRechterStiel().setQ458m(1, QD2oLi);
        rahm.getRechterStiel().setQ55(1, QDoRi);

        // The unknowns of Ib are stored at slot 1.
        rahm.setY1(1, Y1);
        rahm.setY2(1, Y2);
        rahm.setY3(1, Y3);
        rahm.setY4(1, Y4);
    }

    /*Grundkombination Ic: Eigengewicht, Wind von rechts und Erddruck*/
    private void setGK_Ic() {
        // Tilt recomputed from the taller side, as in Ib.
        double cKMax = 0.0025 * Math.sqrt(5/Math.max(l12+l23, l45)) * 0.5 * 1.7071067812 * Math.max(l12+l23, l45);
        
        // Wind from the right: pressure on the right column, suction with negative sign on the
        // left, with the upper-zone values again as increments.
        double wr0_8=wrd0_8, wr8_20=wrd8_20-wrd0_8, wl0_8=-wrs0_8, wl8_20=-wrs8_20+wrs0_8, gr=gRg-wsog, w=wsog;
        double StV,StOb, ieUn,ieOb, stuetzlEbene, stuetzrEbene;
        double zl, zr, Y2Alt;
        double QC2oRi,QC2oLi,QC3uRi,QC3uLi,QAh,QBh,QC1oLi,QD3uLi,QD2oLi,QDoRi, M2,M3,M4, StUn, QRiegelLi, QRiegelRe;

        // Water pressure left out, as in Ia and Ib.
        eahp=0;

        M210=M210_e_ah;
        M230=M230_w_rechts_Sog;
        // Unlike Ib, this combination sets M320 and M340 itself.
        M320=M320_w_rechts_Sog;
        M340=(M340_g_Rg+M340_w_Sog);
        M430=(M430_g_Rg+M430_w_Sog);
        M450=M450_w_rechts_Druck;

        /**Belastung*/
        Z10=(M230-M210);
        // Same horizontal load term as Ib with the wind roles swapped.
        Z20=(-M230/l23+M320/l23-M450/l45+((wr0_8*l45-wl0_8*l23)*0.5)-(wl8_20*cl*(8+cl/2)/l23)+wr8_20*cr*(8+cr/2)/l45+w*h3);
        Z30=(M450-M430);
        Z40=(M450-M430);
        Y2Alt = 0;

        /*Iteration über die Verschiebung Y2 inkl. Schiefstellung cKMax*/
        do {
            Y2Alt = Y2;
            setCramer();
            // Tilt sign follows Y2.
            cKMax = (Y2>=0)?Math.abs(cKMax):Math.abs(cKMax)*(-1);

            // Left support force from the moment sum over b, as in Ib.
            stuetzlEbene = ((M210+M211*Y1)/b)-gStlinks+(wl0_8*l23*l23*0.5+wl8_20*(cl*(8+cl*0.5))-wr0_8*l45*l45*0.5-wr8_20*(cr*(8+cr*0.5))-w*(h3*(l23+h3*0.5))-gr*b*b*0.5)/b;
            stuetzrEbene = -stuetzlEbene-gStlinks-gStrechts-gr*b;
            zl= stuetzlEbene*(Y2+cKMax)/l23;
            zr= stuetzrEbene*(Y2+cKMax)/l45;
            Z20 =-M230/l23+M320/l23-M450/l45+(wr0_8*l45-wl0_8*l23)*0.5-wl8_20*cl*(8+cl/2)/l23+wr8_20*cr*(8+cr/2)/l45+w*h3+zl+zr;
        }while (Math.abs(Y2-Y2Alt) > 0.001*Math.abs(Y2Alt));
        
        /* Berechnung der Stützkräfte*/
        StV = -w*h3*h3/8+gr*b*b/8;
        // Guard against a zero wr0_8 in the ratio below.
        ieOb = (wr8_20!=0 && wr0_8!=0)?wr8_20*cr*(cr/2+((0.5*l45-wr8_20+wr0_8*cr)*(0.5*cr/l45-1)))     /*Re. Giebel*/
                +wr0_8*0.5*(l45*(0.5*l45-wr8_20/wr0_8*cr)-((0.5*l45-wr8_20/wr0_8*cr)*(0.5*l45-wr8_20/wr0_8*cr)))  /* Re. Giebel*/
              : 0;

        /**Berechnung Momente, QT<->Linie, N*/
        M2 = M210+M211*Y1;
        M3 = M320+M321*Y1+M322*Y2+M323*Y3;
        M4 = M450+M452*Y2+M453*Y3+M454*Y4;

        // Field moment plus the mean of the end moments.
        StV = StV + M3/2 + M4/2 ;
        ieUn=(wr0_8!=0)?ieOb+M4/l45*(l45/2+(wr8_20*cr/wr0_8))
                        :ieOb+M4/l45*(l45/2);

        // Left support force with the converged Y1.
        StOb=M2/b-gStlinks+(wl0_8*l23*l23*0.5+wl8_20*(cl*(8+cl*0.5))-wr0_8*l45*l45*0.5-wr8_20*(cr*(8+cr*0.5))-w*(h3*(l23+h3*0.5))-gr*b*b*0.5)/b;
        StUn=-StOb-gStlinks-gStrechts-gr*b;

        QRiegelLi=Math.cos(rahm.getRiegel().getNeigung())*(M4/l45-0.5/l45*(wr0_8*l45*l45+wr8_20*(l45*l45-64)))-Math.sin(rahm.getRiegel().getNeigung())*(StUn+gStrechts);
        QRiegelRe=QRiegelLi-Math.cos(rahm.getRiegel().getNeigung())*w*h3-Math.sin(rahm.getRiegel().getNeigung())*gr*b;

        QAh=M2/l12+eahp*l12/2+eah*l12/3;
        QBh=QAh-eahp*l12-eah*l12/2;

        // Left column shears from top to bottom, now under suction.
        QC1oLi = M3/l23-M2/l23+wl0_8*l23/2+wl8_20*cl*cl/2/l23;
        QC3uLi = QC1oLi-wl0_8*8;
        QC2oLi = QC3uLi-(wl0_8+wl8_20)*cl;
        QC2oRi = QC2oLi*Math.sin(rahm.getRiegel().getNeigung())-(StOb+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
        QC3uRi = QC2oRi+w*h3*Math.sin(rahm.getRiegel().getNeigung())-gr*b*Math.cos(rahm.getRiegel().getNeigung());

        // Right column shears under pressure.
        QDoRi = -M4/l45-wr0_8*l45/2-wr8_20*cr*cr/2/l45;
        QD2oLi = QDoRi+wr0_8*8;
        QD3uLi = QD2oLi+(wr0_8+wr8_20)*cr;

        /*Setze Werte im Rahmen Objekt*/
        rahm.getKeller().setM22(2, M2);
        // Slot 2 holds combination Ic.
        rahm.getKeller().setN12(2, StOb);
        rahm.getKeller().setQ11(2, QAh);
        rahm.getKeller().setQ22u(2, QBh);

        rahm.getLinkerStiel().setM22(2, M2);
        rahm.getLinkerStiel().setM33(2, M3);
        rahm.getLinkerStiel().setN12(2, StOb);
        rahm.getLinkerStiel().setQ22o(2, QC1oLi);
        rahm.getLinkerStiel().setQ238m(2, QC3uLi);
        rahm.getLinkerStiel().setQ33u(2, QC2oLi);

        rahm.getRiegel().setM33(2, M3);
        rahm.getRiegel().setM34(2, StV);
        rahm.getRiegel().setM44(2, M4);
        rahm.getRiegel().setN34(2, QRiegelRe);
        rahm.getRiegel().setN43(2, QRiegelLi);
        rahm.getRiegel().setQ33o(2, QC2oRi);
        rahm.getRiegel().setQ44o(2, QC3uRi);

        rahm.getRechterStiel().setM44(2, M4);
        rahm.getRechterStiel().setM45(2, ieUn);
        rahm.getRechterStiel().setN45(2, StUn);
        rahm.getRechterStiel().setQ44u(2, QD3uLi);
        rahm.getRechterStiel().setQ458m(2, QD2oLi);
        rahm.getRechterStiel().setQ55(2, QDoRi);

        // The unknowns of Ic are stored at slot 2.
        rahm.setY1(2, Y1);
        rahm.setY2(2, Y2);
        rahm.setY3(2, Y3);
        rahm.setY4(2, Y4);
    }

    /*Grundkombination Id: Eigengewicht, Erd- und Wasserdruck*/
    private void setGK_Id() {
        // Tilt recomputed from the taller side.
        double cKMax = 0.0025 * Math.sqrt(5/Math.max(l12+l23, l45)) * 0.5 * 1.7071067812 * Math.max(l12+l23, l45);
        
        // No wind and no snow; the rafter carries only dead load.
        double wr0_8=0, wr8_20=0, wl0_8=0, wl8_20=0, gr=gRg, w=0;
        double StV,StOb, ieUn,ieOb, stuetzlEbene, stuetzrEbene;
        double zl, zr, Y2Alt;
        double QC2oRi,QC2oLi,QC3uRi,QC3uLi,QAh,QBh,QC1oLi,QD3uLi,QD2oLi,QDoRi, M2,M3,M4, StUn, QRiegelLi, QRiegelRe;

        // Read again because Ia to Ic set eahp to zero; this combination adds the water-pressure
        // moment to M210 and the eahp terms to the basement shears.
        eahp = rahm.getErddruck().getPErd(l12);

        // Both earth-pressure moments act on the basement member.
        M210=M210_e_ah+M210_e_ahp;
        M230=0;
        M320=0;
        M340=M340_g_Rg;
        M430=M430_g_Rg;
        M450=0;

        /**Belastung*/
        Z10=(M230-M210);
        // With all wind values zero, only the moment terms remain.
        Z20=(-M230/l23+M320/l23-M450/l45+((wr0_8*l45-wl0_8*l23)*0.5)-(wl8_20*cl*(8+cl/2)/l23)+wr8_20*cr*(8+cr/2)/l45+w*h3);
        Z30=(M450-M430);
        Z40=Z30;
        Y2Alt = 0;

        /*Iteration über die Verschiebung Y2 inkl. Schiefstellung cKMax*/
        do {
            Y2Alt = Y2;
            setCramer();
            cKMax = (Y2>=0)?Math.abs(cKMax):Math.abs(cKMax)*(-1);

            // Only M2, the self-weights and gr are nonzero in this sum.
            stuetzlEbene = ((M210+M211*Y1)/b)-gStlinks+(wl0_8*l23*l23*0.5+wl8_20*(cl*(8+cl*0.5))-wr0_8*l45*l45*0.5-wr8_20*(cr*(8+cr*0.5))-w*(h3*(l23+h3*0.5))-gr*b*b*0.5)/b;
            stuetzrEbene = -stuetzlEbene-gStlinks-gStrechts-gr*b;
            zl= stuetzlEbene*(Y2+cKMax)/l23;
            zr= stuetzrEbene*(Y2+cKMax)/l45;
            Z20 =-M230/l23+M320/l23-M450/l45+(wr0_8*l45-wl0_8*l23)*0.5-wl8_20*cl*(8+cl/2)/l23+wr8_20*cr*(8+cr/2)/l45+w*h3+zl+zr;
        }while (Math.abs(Y2-Y2Alt) > 0.001*Math.abs(Y2Alt));
        
        /* Berechnung der Stützkräfte*/
        StV = -w*h3*h3/8+gr*b*b/8;
        // Both wr values are zero, so ieOb is 0 and ieUn below is M4/2.
        ieOb = (wr8_20!=0 && wr0_8!=0)?wr8_20*cr*(cr/2+((0.5*l45-wr8_20+wr0_8*cr)*(0.5*cr/l45-1)))     /*Re. Giebel*/
                +wr0_8*0.5*(l45*(0.5*l45-wr8_20/wr0_8*cr)-((0.5*l45-wr8_20/wr0_8*cr)*(0.5*l45-wr8_20/wr0_8*cr)))  /* Re. Giebel*/
              : 0;

        /**Berechnung Momente, QT<->Linie, N*/
        M2 = M210+M211*Y1;
        M3 = M320+M321*Y1+M322*Y2+M323*Y3;
        M4 = M450+M452*Y2+M453*Y3+M454*Y4;

        // Field moment gRg*b²/8 plus the mean of the end moments.
        StV = StV + M3/2 + M4/2 ;
        ieUn=(wr0_8!=0)?ieOb+M4/l45*(l45/2+(wr8_20*cr/wr0_8))
                        :ieOb+M4/l45*(l45/2);

        // Left support force with the converged Y1.
        StOb=M2/b-gStlinks+(wl0_8*l23*l23*0.5+wl8_20*(cl*(8+cl*0.5))-wr0_8*l45*l45*0.5-wr8_20*(cr*(8+cr*0.5))-w*(h3*(l23+h3*0.5))-gr*b*b*0.5)/b;
        StUn=-StOb-gStlinks-gStrechts-gr*b;

        QRiegelLi=Math.cos(rahm.getRiegel().getNeigung())*(M4/l45-0.5/l45*(wr0_8*l45*l45+wr8_20*(l45*l45-64)))-Math.sin(rahm.getRiegel().getNeigung())*(StUn+gStrechts);
        QRiegelRe=QRiegelLi-Math.cos(rahm.getRiegel().getNeigung())*w*h3-Math.sin(rahm.getRiegel().getNeigung())*gr*b;

        // Both earth-pressure parts act: QBh = QAh - eahp*l12 - eah*l12/2.
        QAh=M2/l12+eahp*l12/2+eah*l12/3;
        QBh=QAh-eahp*l12-eah*l12/2;

        QC1oLi = M3/l23-M2/l23+wl0_8*l23/2+wl8_20*cl*cl/2/l23;
        QC3uLi = QC1oLi-wl0_8*8;
        QC2oLi = QC3uLi-(wl0_8+wl8_20)*cl;
        QC2oRi = QC2oLi*Math.sin(rahm.getRiegel().getNeigung())-(StOb+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
        QC3uRi = QC2oRi+w*h3*Math.sin(rahm.getRiegel().getNeigung())-gr*b*Math.cos(rahm.getRiegel().getNeigung());

        QDoRi = -M4/l45-wr0_8*l45/2-wr8_20*cr*cr/2/l45;
        QD2oLi = QDoRi+wr0_8*8;
        QD3uLi = QD2oLi+(wr0_8+wr8_20)*cr;

        /*Setze Werte im Rahmen Objekt*/
        rahm.getKeller().setM22(3, M2);
        // Slot 3 holds combination Id.
        rahm.getKeller().setN12(3, StOb);
        rahm.getKeller().setQ11(3, QAh);
        rahm.getKeller().setQ22u(3, QBh);

        rahm.getLinkerStiel().setM22(3, M2);
        rahm.getLinkerStiel().setM33(3, M3);
        rahm.getLinkerStiel().setN12(3, StOb);
        rahm.getLinkerStiel().setQ22o(3, QC1oLi);
        rahm.getLinkerStiel().setQ238m(3, QC3uLi);
        rahm.getLinkerStiel().setQ33u(3, QC2oLi);

        rahm.getRiegel().setM33(3, M3);
        rahm.getRiegel().setM34(3, StV);
        rahm.getRiegel().setM44(3, M4);
        rahm.getRiegel().setN34(3, QRiegelRe);
        rahm.getRiegel().setN43(3, QRiegelLi);
        rahm.getRiegel().setQ33o(3, QC2oRi);
        rahm.getRiegel().setQ44o(3, QC3uRi);

        rahm.getRechterStiel().setM44(3, M4);
        rahm.getRechterStiel().setM45(3, ieUn);
        rahm.getRechterStiel().setN45(3, StUn);
        rahm.getRechterStiel().setQ44u(3, QD3uLi);
        rahm.getRechterStiel().setQ458m(3, QD2oLi);
        rahm.getRechterStiel().setQ55(3, QDoRi);

        // The unknowns of Id are stored at slot 3.
        rahm.setY1(3, Y1);
        rahm.setY2(3, Y2);
        rahm.setY3(3, Y3);
        rahm.setY4(3, Y4);
    }

    /*Grundkombination IIa: alle Lasten mit Faktor 0.9, Wind von links*/
    private void setGK_IIa() {
        // Tilt is not scaled by 0.9.
        double cKMax =0.0025 * Math.sqrt(5/Math.max(l12+l23, l45)) * 0.5 * 1.7071067812 * Math.max(l12+l23, l45);
        
        double wr0_8=0, wr8_20=0, wl0_8=0, wl8_20=0, gr=0, w=0;
        double StV,StOb, ieUn,ieOb, stuetzlEbene, stuetzrEbene;
        double zl, zr, Y2Alt;
        double QC2oRi,QC2oLi,QC3uRi,QC3uLi,QAh,QBh,QC1oLi,QD3uLi,QD2oLi,QDoRi, M2,M3,M4, StUn, QRiegelLi, QRiegelRe;

        /*Faktor 0.9 für die Lastanteile des Gk II*/
        gRg=0.9*gRg;
        // The shared load fields are multiplied in place: gRg = 2 becomes 1.8. The scaled values
        // stay for setGK_IIb and are replaced only when visitRahmen reads the loads again.
        sd=0.9*sd;
        wsog=0.9*wsog;
        // Taken fresh from the earth-pressure object before scaling, since earlier combinations
        // set eahp to zero.
        eahp=0.9*rahm.getErddruck().getPErd(l12);
        eah=0.9*eah;
        gStlinks=0.9*gStlinks;
        gStrechts=0.9*gStrechts;
        wld0_8=0.9*wld0_8;
        wld8_20=0.9*wld8_20;
        wls0_8=0.9*wls0_8;
        wls8_20=0.9*wls8_20;
        wrd0_8=0.9*wrd0_8;
        wrd8_20=0.9*wrd8_20;
        wrs0_8=0.9*wrs0_8;
        wrs8_20=0.9*wrs8_20;
        
        // Wind from the left with the scaled values, in the same roles as in Ib.
        wr0_8=-wls0_8;
        wr8_20=-wls8_20+wls0_8;
        wl0_8=wld0_8;
        wl8_20=wld8_20-wld0_8;
        // Unlike Ib, snow is included in the rafter load, less the roof suction.
        gr=gRg+sd-wsog;
        w=wsog;
        
        // The load moments were computed from unscaled loads, so they are scaled here instead of
        // being recomputed.
        M210=0.9*(M210_e_ah+M210_e_ahp);
        M230=0.9*M230_w_links_Druck;
        M320=0.9*M320_w_links_Druck;
        M340=0.9*(M340_g_Rg+M340_s+M340_w_Sog);
        M430=0.9*(M430_g_Rg+M430_s+M430_w_Sog);
        M450=0.9*M450_w_links_Sog;

        /**Belastung*/
        Z10=(M230-M210);
        // Horizontal load term from the scaled wind and roof suction.
        Z20=(-M230/l23+M320/l23-M450/l45+((wr0_8*l45-wl0_8*l23)*0.5)-(wl8_20*cl*(8+cl/2)/l23)+wr8_20*cr*(8+cr/2)/l45+w*h3);
        Z30=(M450-M430);
        Z40=Z30;

        Y2Alt = 0;

        /*Iteration über die Verschiebung Y2 inkl. Schiefstellung cKMax*/
        do {
            Y2Alt = Y2;
            setCramer();
            // Tilt sign follows Y2.
            cKMax = (Y2>=0)?Math.abs(cKMax):Math.abs(cKMax)*(-1);

            // Left support force from the scaled loads and moments.
            stuetzlEbene = ((M210+M211*Y1)/b)-gStlinks+(wl0_8*l23*l23*0.5+wl8_20*(cl*(8+cl*0.5))-wr0_8*l45*l45*0.5-wr8_20*(cr*(8+cr*0.5))-w*(h3*(l23+h3*0.5))-gr*b*b*0.5)/b;
            stuetzrEbene = -stuetzlEbene-gStlinks-gStrechts-gr*b;
            zl= stuetzlEbene*(Y2+cKMax)/l23;
            zr= stuetzrEbene*(Y2+cKMax)/l45;
            Z20 =-M230/l23+M320/l23-M450/l45+(wr0_8*l45-wl0_8*l23)*0.5-wl8_20*cl*(8+cl/2)/l23+wr8_20*cr*(8+cr/2)/l45+w*h3+zl+zr;
        }while (Math.abs(Y2-Y2Alt) > 0.001*Math.abs(Y2Alt));
        
        /* Berechnung der Stützkräfte*/
        StV = -w*h3*h3/8+gr*b*b/8;
        // Guard against a zero wr0_8 in the ratio below.
        ieOb = (wr8_20!=0 && wr0_8!=0)?wr8_20*cr*(cr/2+((0.5*l45-wr8_20+wr0_8*cr)*(0.5*cr/l45-1)))     /*Re. Giebel*/
                +wr0_8*0.5*(l45*(0.5*l45-wr8_20/wr0_8*cr)-((0.5*l45-wr8_20/wr0_8*cr)*(0.5*l45-wr8_20/wr0_8*cr)))  /* Re. Giebel*/
              : 0;

        /**Berechnung Momente, QT<->Linie, N*/
        M2 = M210+M211*Y1;
        M3 = M320+M321*Y1+M322*Y2+M323*Y3;
        M4 = M450+M452*Y2+M453*Y3+M454*Y4;

        // Field moment plus the mean of the end moments.
        StV = StV + M3/2 + M4/2 ;
        ieUn=(wr0_8!=0)?ieOb+M4/l45*(l45/2+(wr8_20*cr/wr0_8))
                        :ieOb+M4/l45*(l45/2);

        // Left support force with the converged Y1.
        StOb=M2/b-gStlinks+(wl0_8*l23*l23*0.5+wl8_20*(cl*(8+cl*0.5))-wr0_8*l45*l45*0.5-wr8_20*(cr*(8+cr*0.5))-w*h3*(l23+h3*0.5)-gr*b*b*0.5)/b;
        StUn=-StOb-gStlinks-gStrechts-gr*b;

        QRiegelLi=Math.cos(rahm.getRiegel().getNeigung())*(M4/l45-0.5/l45*(wr0_8*l45*l45+wr8_20*(l45*l45-64)))-Math.sin(rahm.getRiegel().getNeigung())*(StUn+gStrechts);
        QRiegelRe=QRiegelLi-Math.cos(rahm.getRiegel().getNeigung())*w*h3-Math.sin(rahm.getRiegel().getNeigung())*gr*b;

        // Scaled eah and eahp both enter the basement shears.
        QAh=M2/l12+eahp*l12/2+eah*l12/3;
        QBh=QAh-eahp*l12-eah*l12/2;

        QC1oLi = M3/l23-M2/l23+wl0_8*l23/2+wl8_20*cl*cl/2/l23;
        QC3uLi = QC1oLi-wl0_8*8;
        QC2oLi = QC3uLi-(wl0_8+wl8_20)*cl;
        QC2oRi = QC2oLi*Math.sin(rahm.getRiegel().getNeigung())-(StOb+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
        QC3uRi = QC2oRi+w*h3*Math.sin(rahm.getRiegel().getNeigung())-gr*b*Math.cos(rahm.getRiegel().getNeigung());

        QDoRi = -M4/l45-wr0_8*l45/2-wr8_20*cr*cr/2/l45;
        QD2oLi = QDoRi+wr0_8*8;
        QD3uLi = QD2oLi+(wr0_8+wr8_20)*cr;

        /*Setze Werte im Rahmen Objekt*/
        rahm.getKeller().setM22(4, M2);
        // Slot 4 holds combination IIa.
        rahm.getKeller().setN12(4, StOb);
        rahm.getKeller().setQ11(4, QAh);
        rahm.getKeller().setQ22u(4, QBh);

        rahm.getLinkerStiel().setM22(4, M2);
        rahm.getLinkerStiel().setM33(4, M3);
        rahm.getLinkerStiel().setN12(4, StOb);
        rahm.getLinkerStiel().setQ22o(4, QC1oLi);
        rahm.getLinkerStiel().setQ238m(4, QC3uLi);
        rahm.getLinkerStiel().setQ33u(4, QC2oLi);

        rahm.getRiegel().setM33(4, M3);
        rahm.getRiegel().setM34(4, StV);
        rahm.getRiegel().setM44(4, M4);
        rahm.getRiegel().setN34(4, QRiegelRe);
        rahm.getRiegel().setN43(4, QRiegelLi);
        rahm.getRiegel().setQ33o(4, QC2oRi);
        rahm.getRiegel().setQ44o(4, QC3uRi);

        rahm.getRechterStiel().setM44(4, M4);
        rahm.getRechterStiel().setM45(4, ieUn);
        rahm.getRechterStiel().setN45(4, StUn);
        rahm.getRechterStiel().setQ44u(4, QD3uLi);
        rahm.getRechterStiel().setQ458m(4, QD2oLi);
        rahm.getRechterStiel().setQ55(4, QDoRi);

        // The unknowns of IIa are stored at slot 4.
        rahm.setY1(4, Y1);
        rahm.setY2(4, Y2);
        rahm.setY3(4, Y3);
        rahm.setY4(4, Y4);
    }
    

    /*Grundkombination IIb: Lasten aus IIa (Faktor 0.9), Wind von rechts*/
    private void setGK_IIb() {
        // Tilt recomputed from the taller side.
        double cKMax = 0.0025 * Math.sqrt(5/Math.max(l12+l23, l45)) * 0.5 * 1.7071067812 * Math.max(l12+l23, l45);

        // Wind from the right, built from the fields setGK_IIa already scaled; nothing is scaled
        // here, so this must run after IIa.
        double wr0_8=wrd0_8, wr8_20=wrd8_20-wrd0_8, wl0_8=-wrs0_8, wl8_20=-wrs8_20+wrs0_8, gr=gRg+sd-wsog, w=wsog;
        double StV,StOb, ieUn,ieOb, stuetzlEbene, stuetzrEbene;
        double zl, zr, Y2Alt;
        double QC2oRi,QC2oLi,QC3uRi,QC3uLi,QAh,QBh,QC1oLi,QD3uLi,QD2oLi,QDoRi, M2,M3,M4, StUn, QRiegelLi, QRiegelRe;

        // Moments are scaled from the unscaled components, as in IIa.
        M210=0.9*(M210_e_ah+M210_e_ahp);
        M230=0.9*M230_w_rechts_Sog;
        M320=0.9*M320_w_rechts_Sog;
        M340=0.9*(M340_g_Rg+M340_s+M340_w_Sog);
        M430=0.9*(M430_g_Rg+M430_s+M430_w_Sog);
        M450=0.9*M450_w_rechts_Druck;

        /**Belastung*/
        Z10=(M230-M210);
        // Horizontal load term with the wind roles of Ic.
        Z20=(-M230/l23+M320/l23-M450/l45+((wr0_8*l45-wl0_8*l23)*0.5)-(wl8_20*cl*(8+cl/2)/l23)+wr8_20*cr*(8+cr/2)/l45+w*h3);
        Z30=(M450-M430);
        Z40=(M450-M430);

        Y2Alt = 0;

        /*Iteration über die Verschiebung Y2 inkl. Schiefstellung cKMax*/
        do {
            Y2Alt = Y2;
            setCramer();
            // Tilt sign follows Y2.
            cKMax = (Y2>=0)?Math.abs(cKMax):Math.abs(cKMax)*(-1);

            // Left support force from the scaled loads and moments.
            stuetzlEbene = ((M210+M211*Y1)/b)-gStlinks+(wl0_8*l23*l23*0.5+wl8_20*(cl*(8+cl*0.5))-wr0_8*l45*l45*0.5-wr8_20*(cr*(8+cr*0.5))-w*(h3*(l23+h3*0.5))-gr*b*b*0.5)/b;
            stuetzrEbene = -stuetzlEbene-gStlinks-gStrechts-gr*b;
            zl= stuetzlEbene*(Y2+cKMax)/l23;
            zr= stuetzrEbene*(Y2+cKMax)/l45;
            Z20 =-M230/l23+M320/l23-M450/l45+(wr0_8*l45-wl0_8*l23)*0.5-wl8_20*cl*(8+cl/2)/l23+wr8_20*cr*(8+cr/2)/l45+w*h3+zl+zr;
        }while (Math.abs(Y2-Y2Alt) > 0.001*Math.abs(Y2Alt));

        /* Berechnung der Stützkräfte*/
        StV = -w*h3*h3/8+gr*b*b/8;
        // Guard against a zero wr0_8 in the ratio below.
        ieOb = (wr8_20!=0 && wr0_8!=0)?wr8_20*cr*(cr/2+((0.5*l45-wr8_20+wr0_8*cr)*(0.5*cr/l45-1)))     /*Re. Giebel*/
                +wr0_8*0.5*(l45*(0.5*l45-wr8_20/wr0_8*cr)-((0.5*l45-wr8_20/wr0_8*cr)*(0.5*l45-wr8_20/wr0_8*cr)))  /* Re. Giebel*/
              : 0;

        /**Berechnung Momente, QT<->Linie, N*/
        M2 = M210+M211*Y1;
        M3 = M320+M321*Y1+M322*Y2+M323*Y3;
        M4 = M450+M452*Y2+M453*Y3+M454*Y4;

        // Field moment plus the mean of the end moments.
        StV = StV + M3/2 + M4/2 ;
        ieUn=(wr0_8!=0)?ieOb+M4/l45*(l45/2+(wr8_20*cr/wr0_8))
                        :ieOb+M4/l45*(l45/2);

        // Left support force with the converged Y1.
        StOb=M2/b-gStlinks+(wl0_8*l23*l23*0.5+wl8_20*(cl*(8+cl*0.5))-wr0_8*l45*l45*0.5-wr8_20*(cr*(8+cr*0.5))-w*(h3*(l23+h3*0.5))-gr*b*b*0.5)/b;
        StUn=-StOb-gStlinks-gStrechts-gr*b;

        QRiegelLi=Math.cos(rahm.getRiegel().getNeigung())*(M4/l45-0.5/l45*(wr0_8*l45*l45+wr8_20*(l45*l45-64)))-Math.sin(rahm.getRiegel().getNeigung())*(StUn+gStrechts);
        QRiegelRe=QRiegelLi-Math.cos(rahm.getRiegel().getNeigung())*w*h3-Math.sin(rahm.getRiegel().getNeigung())*gr*b;

        // eahp still holds the 0.9-scaled value set by setGK_IIa.
        QAh=M2/l12+eahp*l12/2+eah*l12/3;
        QBh=QAh-eahp*l12-eah*l12/2;

        QC1oLi = M3/l23-M2/l23+wl0_8*l23/2+wl8_20*cl*cl/2/l23;
        QC3uLi = QC1oLi-wl0_8*8;
        QC2oLi = QC3uLi-(wl0_8+wl8_20)*cl;
        QC2oRi = QC2oLi*Math.sin(rahm.getRiegel().getNeigung())-(StOb+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
        QC3uRi = QC2oRi+w*h3*Math.sin(rahm.getRiegel().getNeigung())-gr*b*Math.cos(rahm.getRiegel().getNeigung());

        QDoRi = -M4/l45-wr0_8*l45/2-wr8_20*cr*cr/2/l45;
        QD2oLi = QDoRi+wr0_8*8;
        QD3uLi = QD2oLi+(wr0_8+wr8_20)*cr;

        /*Setze Werte im Rahmen Objekt*/
        rahm.getKeller().setM22(5, M2);
        // Slot 5 holds combination IIb.
        rahm.getKeller().setN12(5, StOb);
        rahm.getKeller().setQ11(5, QAh);
        rahm.getKeller().setQ22u(5, QBh);

        rahm.getLinkerStiel().setM22(5, M2);
        rahm.getLinkerStiel().setM33(5, M3);
        rahm.getLinkerStiel().setN12(5, StOb);
        rahm.getLinkerStiel().setQ22o(5, QC1oLi);
        rahm.getLinkerStiel().setQ238m(5, QC3uLi);
        rahm.getLinkerStiel().setQ33u(5, QC2oLi);

        rahm.getRiegel().setM33(5, M3);
        rahm.getRiegel().setM34(5, StV);
        rahm.getRiegel().setM44(5, M4);
        rahm.getRiegel().setN34(5, QRiegelRe);
        rahm.getRiegel().setN43(5, QRiegelLi);
        rahm.getRiegel().setQ33o(5, QC2oRi);
        rahm.getRiegel().setQ44o(5, QC3uRi);

        rahm.getRechterStiel().setM44(5, M4);
        rahm.getRechterStiel().setM45(5, ieUn);
        rahm.getRechterStiel().setN45(5, StUn);
        rahm.getRechterStiel().setQ44u(5, QD3uLi);
        rahm.getRechterStiel().setQ458m(5, QD2oLi);
        rahm.getRechterStiel().setQ55(5, QDoRi);

        // The unknowns of IIb are stored at slot 5.
        rahm.setY1(5, Y1);
        rahm.setY2(5, Y2);
        rahm.setY3(5, Y3);
        rahm.setY4(5, Y4);
    }
}
///end of class Schnitt_III
