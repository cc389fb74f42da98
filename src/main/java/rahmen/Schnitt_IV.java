/*
 * Computes moments, axial values and shears for a frame of four members: a basement wall (12), a
 * left column (23), a sloped beam (34) and a right column (45). It does this for six load cases
 * and writes the results back into those members. visitRahmen copies geometry and load intensities
 * into fields, then builds the fixed-end moments and the unit-state coefficients. It then runs the
 * six case methods in a fixed order, each writing to its own slot from 0 to 5. Each case solves a
 * 2x2 system by Cramer's rule inside a loop, because the load term Z20 depends on the solved Y2.
 * setGK_IIa scales the shared load fields by 0.9 in place, and setGK_IIb reads them as they were
 * left.
 */
package rahmen;

/**
 * Objekte dieser Klasse implementieren das Interface Schnittgroessen fuer die Rahmenvariante IV.
 */
final class Schnitt_IV implements Schnittgroessen {
    /**
     * Geometry per member: lengths, E and I_y, with suffix 12 for the basement, 23 the left
     * column, 34 the beam and 45 the right column. Also holds the width b and the derived lengths
     * cl, cr and h3, all filled by visitRahmen.
     */
    private double l12=0, E12=0, I12=0, l23=0, E23=0, I23=0, l34=0, E34=0, I34=0, l45=0, E45=0, I45=0, b=0, cl=0, cr=0, h3=0;
    /**
     * Load intensities, read once per visit for the current getAbstand. setGK_Ia, setGK_Id and
     * setGK_IIa overwrite eahp, and setGK_IIa scales all of them in place.
     */
    private double gStlinks=0, gStrechts=0, gRg=0, eah=0, eahp=0, wsog=0, wld0_8=0, wld8_20=0, wrs0_8=0, wrs8_20=0, 
                   wls0_8=0, wls8_20=0, wrd0_8=0, wrd8_20=0, sd=0;
    /**
     * Fixed-end moments for single load types. Each case method adds up the ones it needs into the
     * working moments M210 to M450.
     */
    private double M210_e_ah=0, M210_e_ahp=0, M230_w_links_Druck=0, M230_w_rechts_Sog=0, M320_w_links_Druck=0,
                   M320_w_rechts_Sog=0, M340_s=0, M340_w_Sog=0, M340_g_Rg=0, M430_s=0, M430_w_Sog=0, M430_g_Rg=0, 
                   M450_w_links_Sog=0, M450_w_rechts_Druck=0;
    /**
     * Set by visitRahmen. Every case method dereferences it, so they can only run after a visit
     * has passed the type check.
     */
    private Rahmen rahm=null;
    /**
     * Working fixed-end moments of the current load case, overwritten at the start of each case
     * method.
     */
    private double M210=0, M230=0, M320=0, M340=0, M430=0, M450=0;
    /**
     * M211 and M231 are set by setNZustand from the stiffness terms 3EI/l and are multiplied by Y1
     * when the final moments are formed.
     */
    private double M211=0, M231=0, M321=0;
    private double M232=0, M322=0, M323=0, M452=0;
    private double M233=0, M343=0, M433=0, M344=0, M454=0, M434=0;
    /**
     * Z10 and Z20 are the load terms, and Z11 to Z22 the coefficients of the 2x2 system; setCramer
     * reads only these six values.
     */
    private double Z10=0, Z11=0, Z12=0, Z13=0, Z14=0;
    private double Z20=0, Z21=0, Z22=0, Z23=0, Z24=0;
    private double Z30=0, Z31=0, Z32=0, Z33=0, Z34=0;
    private double Z40=0, Z41=0, Z42=0, Z43=0, Z44=0;
    /**
     * Results of setCramer. Y2 keeps its value from one case to the next, so each case's loop
     * first compares its new solution against the previous case's Y2.
     */
    private double Y1=0, Y2=0, Y3=0, Y4=0;
    
    /**
     * Ermittelt alle Schnittgroessen des Rahmenentwurfes.
     * @param rahm Das Objekt der Klasse Rahmen_IV, fuer das die Schnittgroessen ermittelt werden sollen
     */
    public void visitRahmen(Rahmen rahm) {
        // Any other frame type is rejected with a console message, and the fields and the frame
        // are left untouched.
        if (!(rahm instanceof Rahmen_IV)) {
            System.out.println("Diese Klasse eignet sich nur f\u00fcr Objekte der Klasse Rahmen_IV");
            return;
        }
        this.rahm=rahm;
        // Lengths appear as divisors throughout, so a zero length turns the results into infinity
        // or NaN rather than throwing an exception.
        l12=this.rahm.getKeller().getLaenge();
        E12=this.rahm.getKeller().getE();
        I12=this.rahm.getKeller().getI_y();
        l23=this.rahm.getLinkerStiel().getLaenge();
        E23=this.rahm.getLinkerStiel().getE();
        I23=this.rahm.getLinkerStiel().getI_y();
        l34=this.rahm.getRiegel().getLaenge();
        E34=this.rahm.getRiegel().getE();
        I34=this.rahm.getRiegel().getI_y();
        l45=this.rahm.getRechterStiel().getLaenge();
        E45=this.rahm.getRechterStiel().getE();
        I45=this.rahm.getRechterStiel().getI_y();
        // b also divides many of the vertical-force formulas, so a zero width gives infinity or
        // NaN.
        b=this.rahm.getBreite();
        // The part of each column length above 8.0, or zero below it: l23=10 gives cl=2 and l23=6
        // gives cl=0. These lengths carry the difference between the 0_8 and 8_20 wind values in
        // later formulas.
        cl=(l23-8.0)>0?(l23-8.0):0;
        cr=(l45-8.0)>0?(l45-8.0):0;
        // Height difference between the right and left columns; it is negative when the left
        // column is the longer one.
        h3=l45-l23;
        // The left column's self-weight uses the basement and column lengths together (l12+l23),
        // while the right column uses only l45.
        gStlinks=rahm.getEigengewicht().getGlinks(rahm.getAbstand(),l12+l23);
        gStrechts=rahm.getEigengewicht().getGrechts(rahm.getAbstand(),l45);
        gRg=rahm.getEigengewicht().getDach(rahm.getAbstand(),rahm.getRiegel().getNeigung());
        // Roof suction takes the 8_20 value as soon as either column is longer than 8.0, and the
        // 0_8 value otherwise.
        wsog=rahm.getLinkerStiel().getLaenge()>8.0 || rahm.getRechterStiel().getLaenge()>8.0?rahm.getWindlast().getSogDach8_20(rahm.getAbstand()):rahm.getWindlast().getSogDach0_8(rahm.getAbstand());
        wld0_8=rahm.getWindlast().getDruck0_8(rahm.getAbstand());
        wld8_20=rahm.getWindlast().getDruck8_20(rahm.getAbstand());
        // Both sides read the same getters into separate fields (wld and wrd, wls and wrs), so
        // each case method can take them under its own name.
        wrs0_8=rahm.getWindlast().getSog0_8(rahm.getAbstand());
        wrs8_20=rahm.getWindlast().getSog8_20(rahm.getAbstand());
        wls0_8=rahm.getWindlast().getSog0_8(rahm.getAbstand());
        wls8_20=rahm.getWindlast().getSog8_20(rahm.getAbstand());
        wrd0_8=rahm.getWindlast().getDruck0_8(rahm.getAbstand());
        wrd8_20=rahm.getWindlast().getDruck8_20(rahm.getAbstand());
        // Both earth-pressure values depend only on the basement length l12.
        eah=rahm.getErddruck().getGErd(l12);
        eahp=rahm.getErddruck().getPErd(l12);
        sd=rahm.getSchneeLast().getS(rahm.getAbstand());
        // The order matters. Fixed-end moments and unit-state coefficients must exist before the
        // cases run, and setFesselNZustand reads what setNZustand produced. setGK_IIb relies on
        // the fields setGK_IIa has already scaled.
        setNullKomponeneten();
        setNZustand();
        setFesselNZustand();
        setGK_Ia();
        setGK_Ib();
        setGK_Ic();
        setGK_Id();
        setGK_IIa();
        setGK_IIb();
    }
    //private-Methoden
    private void setNullKomponeneten(){
        // Earth-pressure fixed-end moments. For example, eah=10 and l12=3 give -7*10*9/120 =
        // -5.25, and eahp=4 gives -4*9/8 = -4.5.
        M210_e_ah=-7.0*eah*l12*l12/120.0;
        M210_e_ahp=-eahp*l12*l12/8.0;
        // The value wld0_8 acts over the whole length l23, and the extra wld8_20-wld0_8 acts over
        // cl. With cl=0 this reduces to -wld0_8*l23²/8. Example: wld0_8=1, wld8_20=1.5, l23=10 and
        // cl=2 give -12.5 - 0.5*4*(0.25-0.005) = -12.99.
        M230_w_links_Druck=(-wld0_8*l23*l23/8.0) - (wld8_20 - wld0_8)*cl*cl*(0.25 - 0.125*cl/l23*cl/l23);
        // Same shape as the pressure moment above, with the opposite sign for the suction values.
        M230_w_rechts_Sog=(wrs0_8*l23*l23/8.0) + (wrs8_20 - wrs0_8)*cl*cl*(0.25 - 0.125*cl/l23*cl/l23);
    }
    private void setNZustand(){
        // Unit-state end moments built from 3EI/l and 3EI/l². The basement term has the opposite
        // sign. For example, E=1, I=2 and l=3 give M231=2 and M232 of about -0.667.
        M211=-3.0*E12*I12/l12;
        M231=3.0*E23*I23/l23;
        M232=-3.0*E23*I23/l23/l23;
    }
    private void setFesselNZustand(){
        // Since M211 is negative, Z11 adds both stiffnesses: 3E12I12/l12 + 3E23I23/l23. Dividing
        // by l23 gives Z21 = -3E23I23/l23² and Z22 = 3E23I23/l23³.
        Z11=M231-M211;  
        Z12=M232;
        Z21=-M231/l23;  
        Z22=-M232/l23;
    }
    //Loest das 2x2-Gleichungssystem nach der Cramerschen Regel
    private void setCramer(){
        // Solves Z*Y = -Z0 by Cramer's rule: each unknown is the determinant with the negated load
        // column swapped in, divided by dZ. Example: Z={{2,1},{1,3}} with Z10=Z20=-5 gives dZ=5,
        // Y1=10/5=2 and Y2=5/5=1. If dZ is 0, the double division yields infinity or NaN.
        double dZ=det2x2(new double[][]{{Z11,Z12},{Z21,Z22}});
        double dY1=det2x2(new double[][]{{-Z10,Z12},{-Z20,Z22}});
        double dY2=det2x2(new double[][]{{Z11,-Z10},{Z21,-Z20}});
        Y1=dY1/dZ;
        Y2=dY2/dZ;
    }
    private double det2x2(double[][] Feld){
        // Product of the main diagonal minus product of the other diagonal; expects an array of at
        // least 2x2.
        return (Feld[0][0]*Feld[1][1])-(Feld[0][1]*Feld[1][0]);
    }
    private void setGK_Ia(){
        // Offset added to Y2 inside the loop, scaled with the larger total height h:
        // 0.0025*sqrt(5/h)*0.5*1.7071067812*h. For h=5 this is about 0.01067. The loop gives it
        // the sign of Y2.
        double alpha=0.0025*Math.sqrt(5.0/Math.max(l12+l23,l45))*0.5*1.7071067812*Math.max(l12+l23,l45);
        // All horizontal line loads are zero here, and gD is the roof dead load plus snow.
        double s=0, FxReakt0=0, Fx_l23plus=0, Fx_l45minus=0, gD=gRg + sd, gT=0;
        // Clears the shared eahp field so the basement shears get no surcharge share in this case;
        // setGK_Id reads it again.
        eahp=0;
        M210=M210_e_ah; M230=0; M320=0; M340=M340_g_Rg + M340_s; M430=M430_g_Rg + M430_s; M450=0;
        // Z10 is the load term of the first equation. Z20 starts with the moment terms only, and
        // the loop then adds the displacement-dependent parts.
        Z10=M230-M210; Z20=-M230/l23 + M320/l23 - M450/l45; Z30=M340-M320; Z40=M450-M430;
        double Y2_alt=0.0;
        // Fixed-point iteration: solve with the current Z20, then rebuild Z20 from the new Y1 and
        // Y2. The loop stops once Y2 moves by at most 0.1% of its previous value. For example,
        // 0.02000 to 0.02001 differs by 0.00001, which is at most 0.00002, so it ends. A previous
        // value of 0 ends the loop only on an exact 0.
        do{
            Y2_alt=Y2;
            setCramer();
            // The offset takes the sign of Y2, so it always adds to the size of the displacement.
            // A Y2 of exactly 0 counts as positive.
            if(Y2>=0) alpha=Math.abs(alpha);
            else alpha=Math.abs(alpha)*(-1);
            // Vertical value at the left column head. With the horizontal loads and gT zero here,
            // it equals the Np3rechts formula below: -gD*b*b/(2b) reduces to -gD*b/2. The
            // right-hand value follows from vertical balance.
            double M230rechts=(M210+M211*Y1)/b-gStlinks-gD*b/2.0;
            double M320rechts=-M230rechts-gStlinks-gStrechts-gD*b;
            double Qx230rechts=M230rechts*(Y2+alpha)/l23;
            // Each vertical value times (Y2+alpha) is divided by its own column's length: l23 on
            // the left, l45 on the right.
            double Qx320rechts=M320rechts*(Y2+alpha)/l45;
            // Z20 is rebuilt from scratch on each pass rather than accumulated, so the corrections
            // never pile up across passes.
            Z20=-M230/l23 + M320/l23 - M450/l45 + Qx230rechts + Qx320rechts;
        }while(Math.abs(Y2-Y2_alt)>0.001*Math.abs(Y2_alt));
        // Simple-span moment gD*b²/8 minus gT*h3²/8. gT is 0 in this case, so gD=3 and b=8 give
        // 24.
        double M230mitte=-gT*h3*h3/8.0+gD*b*b/8.0;
        // The guard avoids dividing by FxReakt0; with s and FxReakt0 both zero in this case it
        // yields 0.
        double M340rechts=(s!=0 && FxReakt0!=0)?(s*cr*(cr/2.0+(0.5*l45-s+FxReakt0*cr)*(0.5*cr/l45-1.0))+FxReakt0*0.5*(l45*(0.5*l45-s/FxReakt0*cr)-(0.5*l45-s/FxReakt0*cr)*(0.5*l45-s/FxReakt0*cr))):0;
        // Final moments are the fixed-end moment plus each unit-state moment times its solved Y.
        double M210rechts=M210+M211*Y1;
        double M320mitte=M320+M321*Y1+M322*Y2+M323*Y3;
        double M450mitte=M450+M452*Y2+M454*Y4;
        // Midspan beam moment: the simple-span value plus the mean of the two end moments, e.g. 24
        // + (-10)/2 + (-6)/2 = 16.
        double M340mitte=M230mitte+M320mitte/2.0 +M450mitte/2.0;
        // With FxReakt0 zero, this becomes M340rechts + M450mitte/2.
        double M340links=FxReakt0!=0?M340rechts+(M450mitte/l45)*(l45/2.0 + s*cr/FxReakt0):M340rechts+(M450mitte/l45)*(l45/2.0);
        // Moment balance about the right support divided by b. The factors l²-64.0 take only the
        // loads beyond 8.0 along the column, matching cl and cr.
        double Np3rechts=(M210rechts)/b-gStlinks+(Fx_l23plus*l23*l23+Fx_l45minus*(l23*l23-64.0)-FxReakt0*l45*l45-s*(l45*l45-64.0)-gT*(l45*l45-h3*h3)-gD*b*b)/(2.0*b);
        // Vertical balance: the head values of both columns, the column weights and the roof load
        // gD*b add up to zero.
        double Np3links=-Np3rechts-gStlinks-gStrechts-gD*b;
        // Projects the right column's horizontal and vertical values onto the beam axis using the
        // cosine and sine of getNeigung, which Math.cos and Math.sin treat as radians. Qx3 then
        // removes gT*h3 and gD*b, projected the same way.
        double Qxg3=Math.cos(rahm.getRiegel().getNeigung())*(M450mitte/l45-0.5/l45*(FxReakt0*l45*l45+s*(l45*l45-64.0)))-Math.sin(rahm.getRiegel().getNeigung())*(Np3links+gStrechts);
        double Qx3=Qxg3-Math.cos(rahm.getRiegel().getNeigung())*gT*h3-Math.sin(rahm.getRiegel().getNeigung())*gD*b;
        // Basement shear at the top. Example: M210rechts=-6, l12=3, eah=10 and eahp=0 give -2+0+10
        // = 8. Qx12u then subtracts the totals eahp*l12 and eah*l12/2, giving 8-15 = -7.
        double Qx120=M210rechts/l12+eahp*l12/2.0+eah*l12/3.0;
        double Qx12u=Qx120-eahp*l12-eah*l12/2.0;
        // Left column head shear from both end moments plus the load shares. Qx238m steps across 8
        // units of Fx_l23plus, and Qx23u across the remaining cl with both load parts.
        double Qx230=M320mitte/l23-M210rechts/l23+Fx_l23plus*l23/2.0+Fx_l45minus*cl/2.0;
        double Qx238m=Qx230+Fx_l23plus*8.0;
        double Qx23u=Qx238m+(Fx_l23plus+Fx_l45minus)*cl;
        // Shear at the beam's left end: the column's bottom shear and head vertical value, rotated
        // into the beam axes.
        double Qx34=(Qx23u)*Math.sin(rahm.getRiegel().getNeigung())-(Np3rechts+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
        double Qx44=Qx34+gT*l34-gD*b*Math.cos(rahm.getRiegel().getNeigung());
        // Right column shear, stepped by FxReakt0 over 8 units and then by (FxReakt0+s)*cr.
        double Qx340=-M450mitte/l45-FxReakt0*l45/2.0-s*cr/2.0;
        double Qx43=Qx340+FxReakt0*8.0;
        double Qx4=Qx43+(FxReakt0+s)*cr;
        //Schnittgroessen setzen
        rahm.getKeller().setM22(0,M210rechts);
        rahm.getKeller().setN12(0,Np3rechts);
        rahm.getKeller().setQ11(0,Qx120);
        rahm.getKeller().setQ22u(0,Qx12u);
        rahm.getLinkerStiel().setM22(0,M210rechts);
        rahm.getLinkerStiel().setM33(0,M320mitte);
        rahm.getLinkerStiel().setN12(0,Np3rechts);
        rahm.getLinkerStiel().setQ22o(0,Qx230);
        rahm.getLinkerStiel().setQ238m(0,Qx238m);
        rahm.getLinkerStiel().setQ33u(0,Qx23u);
        rahm.getRiegel().setM33(0, M320mitte);
        rahm.getRiegel().setM34(0, M340mitte);
        rahm.getRiegel().setM44(0, M450mitte);
        rahm.getRiegel().setN34(0, Qx3);
        rahm.getRiegel().setN43(0, Qxg3);
        rahm.getRiegel().setQ33o(0, Qx34);        
        rahm.getRiegel().setQ44o(0, Qx44);
        rahm.getRechterStiel().setM44(0, M450mitte);
        rahm.getRechterStiel().setM45(0, M340links);
        rahm.getRechterStiel().setN45(0, Np3links);
        rahm.getRechterStiel().setQ44u(0, Qx4);
        rahm.getRechterStiel().setQ458m(0, Qx43);
        rahm.getRechterStiel().setQ55(0, Qx340);
        rahm.setY1(0, Y1); rahm.setY2(0, Y2); rahm.setY3(0, Y3); rahm.setY4(0, Y4);
    }
    private void setGK_Ib(){
        double alpha=0.0025*Math.sqrt(5.0/Math.max(l12+l23,l45))*0.5*1.7071067812*Math.max(l12+l23,l45);
        // The locals reuse names from the other cases with this case's values. Pressure goes into
        // Fx_l45minus and Fx_l23mitte, and negated suction into FxReakt0 and Fx_l23plus. Roof
        // suction wsog lowers gD and acts as gT.
        double FxReakt0=-wls0_8, Fx_l23plus=-wls8_20+wls0_8, Fx_l45minus=wld0_8, Fx_l23mitte=wld8_20-wld0_8, gD=gRg-wsog, gT=wsog;
        // Clears the shared eahp again; this case has no surcharge.
        eahp=0;
        M210=M210_e_ah; M230=M230_w_links_Druck; M320=M320_w_links_Druck; M340=M340_g_Rg + M340_w_Sog; M430=M430_g_Rg + M430_w_Sog; M450=M450_w_links_Sog;
        // The horizontal loads enter Z20 as moments divided by column length. The 0_8 parts take
        // half the length, and the parts over cl or cr act at the lever 8+c/2. Example:
        // Fx_l23mitte=0.5, cl=2 and l23=10 give 0.5*2*9/10 = 0.9.
        Z10=M230-M210; Z20=-M230/l23 + M320/l23 - M450/l45 + (FxReakt0*l45 - Fx_l45minus*l23)*0.5 - Fx_l23mitte*cl*(8.0+cl/2.0)/l23 + Fx_l23plus*cr*(8.0+cr/2.0)/l45 + gT*h3;
        Z30=M340-M320; Z40=M450-M430;
        double Y2_alt=0.0;
        do{
            Y2_alt=Y2;
            setCramer();
            if(Y2>=0){alpha=Math.abs(alpha);}
            else{alpha=Math.abs(alpha)*(-1);}
            // Matches the Np3rechts formula below, including the moments of the horizontal loads.
            // It is recomputed on each pass because Y1 changes.
            double M230rechts=(M210+M211*Y1)/b-gStlinks+(Fx_l45minus*l23*l23*0.5+Fx_l23mitte*(cl*(8.0+cl*0.5))-FxReakt0*l45*l45*0.5-Fx_l23plus*(cr*(8.0+cr*0.5))-gT*(h3*(l23+h3*0.5))-gD*b*b*0.5)/b;
            double M320rechts=-M230rechts-gStlinks-gStrechts-gD*b;
            double Qx230rechts=M230rechts*(Y2+alpha)/l23;
            double Qx320rechts=M320rechts*(Y2+alpha)/l45;
            // Same constant part as the initial Z20 plus the two corrections from the current
            // pass.
            Z20=-M230/l23 + M320/l23 - M450/l45 + (FxReakt0*l45 - Fx_l45minus*l23)*0.5 - Fx_l23mitte*cl*(8.0+cl/2.0)/l23 + Fx_l23plus*cr*(8.0+cr/2.0)/l45 + gT*h3 + Qx230rechts + Qx320rechts;
        }while(Math.abs(Y2-Y2_alt)>0.001*Math.abs(Y2_alt));
        double M230mitte=-gT*h3*h3/8.0+gD*b*b/8.0;
        // Guarded because it divides by FxReakt0; it yields 0 when either factor is zero.
        double M340rechts=(Fx_l23plus!=0 && FxReakt0!=0)?(Fx_l23plus*cr*(cr/2.0+(0.5*l45-Fx_l23plus+FxReakt0*cr)*(0.5*cr/l45-1.0))+FxReakt0*0.5*(l45*(0.5*l45-Fx_l23plus/FxReakt0*cr)-(0.5*l45-Fx_l23plus/FxReakt0*cr)*(0.5*l45-Fx_l23plus/FxReakt0*cr))):0;
        double M210rechts=M210+M211*Y1;
        double M320mitte=M320+M321*Y1+M322*Y2+M323*Y3;
        double M450mitte=M450+M452*Y2+M454*Y4;
        double M340mitte=M230mitte+M320mitte/2.0 +M450mitte/2.0;
        double M340links=FxReakt0!=0?M340rechts+(M450mitte/l45)*(l45/2.0 + Fx_l23plus*cr/FxReakt0):M340rechts+(M450mitte/l45)*(l45/2.0);
        double Np3rechts=(M210rechts)/b-gStlinks+(Fx_l45minus*l23*l23*0.5+Fx_l23mitte*(cl*(8.0+cl*0.5))-FxReakt0*l45*l45*0.5-Fx_l23plus*(cr*(8.0+cr*0.5))-gT*(h3*(l23+h3*0.5))-gD*b*b*0.5)/b;
        double Np3links=-Np3rechts-gStlinks-gStrechts-gD*b;
        double Qxg3=Math.cos(rahm.getRiegel().getNeigung())*(M450mitte/l45-0.5/l45*(FxReakt0*l45*l45+Fx_l23plus*(l45*l45-64.0)))-Math.sin(rahm.getRiegel().getNeigung())*(Np3links+gStrechts);
        double Qx3=Qxg3-Math.cos(rahm.getRiegel().getNeigung())*gT*h3-Math.sin(rahm.getRiegel().getNeigung())*gD*b;
        double Qx120=M210rechts/l12+eahp*l12/2.0+eah*l12/3.0;
        double Qx12u=Qx120-eahp*l12-eah*l12/2.0;
        // Head shear uses Fx_l23mitte*cl²/(2*l23). Here both steps below subtract load times
        // length, where setGK_Ia adds them.
        double Qx230=M320mitte/l23-M210rechts/l23+Fx_l45minus*l23/2.0+Fx_l23mitte*cl*cl/2.0/l23;
        double Qx238m=Qx230-Fx_l45minus*8.0;
        double Qx23u=Qx238m-(Fx_l45minus+Fx_l23mitte)*cl;
        double Qx34=(Qx23u)*Math.sin(rahm.getRiegel().getNeigung())-(Np3rechts+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
        double Qx44=Qx34+gT*h3*Math.sin(rahm.getRiegel().getNeigung())-gD*b*Math.cos(rahm.getRiegel().getNeigung());
        // Right column shear, with the part over cr entering as Fx_l23plus*cr²/(2*l45).
        double Qx340=-M450mitte/l45-FxReakt0*l45/2.0-Fx_l23plus*cr*cr/2.0/l45;
        double Qx43=Qx340+FxReakt0*8.0;
        double Qx4=Qx43+(FxReakt0+Fx_l23plus)*cr;
        //Schnittgroessen setzen
        rahm.getKeller().setM22(1,M210rechts);
        rahm.getKeller().setN12(1,Np3rechts);
        rahm.getKeller().setQ11(1,Qx120);
        rahm.getKeller().setQ22u(1,Qx12u);
        rahm.getLinkerStiel().setM22(1,M210rechts);
        rahm.getLinkerStiel().setM33(1,M320mitte);
        rahm.getLinkerStiel().setN12(1,Np3rechts);
        rahm.getLinkerStiel().setQ22o(1,Qx230);
        rahm.getLinkerStiel().setQ238m(1,Qx238m);
        rahm.getLinkerStiel().setQ33u(1,Qx23u);
        rahm.getRiegel().setM33(1, M320mitte);
        rahm.getRiegel().setM34(1, M340mitte);
        rahm.getRiegel().setM44(1, M450mitte);
        rahm.getRiegel().setN34(1, Qx3);
        rahm.getRiegel().setN43(1, Qxg3);
        rahm.getRiegel().setQ33o(1, Qx34);        
        rahm.getRiegel().setQ44o(1, Qx44);
        rahm.getRechterStiel().setM44(1, M450mitte);
        rahm.getRechterStiel().setM45(1, M340links);
        rahm.getRechterStiel().setN45(1, Np3links);
        rahm.getRechterStiel().setQ44u(1, Qx4);
        rahm.getRechterStiel().setQ458m(1, Qx43);
        rahm.getRechterStiel().setQ55(1, Qx340);
        rahm.setY1(1, Y1); rahm.setY2(1, Y2); rahm.setY3(1, Y3); rahm.setY4(1, Y4);
    }
    private void setGK_Ic(){
        double alpha=0.0025*Math.sqrt(5.0/Math.max(l12+l23,l45))*0.5*1.7071067812*Math.max(l12+l23,l45);
        // Right-side pressure goes into Fx_l23mitte and Fx_l45minus, and negated right-side
        // suction into FxReakt0 and Fx_l23plus. The working moments use the fixed-end moments
        // named for right suction and right pressure.
        double Fx_l23mitte=wrd0_8, Fx_l45minus=wrd8_20-wrd0_8, FxReakt0=-wrs0_8, Fx_l23plus=-wrs8_20+wrs0_8, gD=gRg-wsog, gT=wsog;
        eahp=0;
        M210=M210_e_ah; M230=M230_w_rechts_Sog; M320=M320_w_rechts_Sog; M340=M340_g_Rg + M340_w_Sog; M430=M430_g_Rg + M430_w_Sog; M450=M450_w_rechts_Druck;
        // Same formula shape as in setGK_Ib, with the roles moved among the locals.
        Z10=M230-M210; Z20=-M230/l23 + M320/l23 - M450/l45 + (Fx_l23mitte*l45 - FxReakt0*l23)*0.5 - Fx_l23plus*cl*(8.0+cl/2.0)/l23 + Fx_l45minus*cr*(8.0+cr/2.0)/l45 + gT*h3;
        Z30=M340-M320; Z40=M450-M430;
        double Y2_alt=0.0;
        do{
            Y2_alt=Y2;
            setCramer();
            if(Y2>=0){alpha=Math.abs(alpha);}
            else{alpha=Math.abs(alpha)*(-1);}
            double M230rechts=(M210+M211*Y1)/b-gStlinks+(FxReakt0*l23*l23*0.5+Fx_l23plus*(cl*(8.0+cl*0.5))-Fx_l23mitte*l45*l45*0.5-Fx_l45minus*(cr*(8.0+cr*0.5))-gT*(h3*(l23+h3*0.5))-gD*b*b*0.5)/b;
            double M320rechts=-M230rechts-gStlinks-gStrechts-gD*b;
            double Qx230rechts=M230rechts*(Y2+alpha)/l23;
            double Qx320rechts=M320rechts*(Y2+alpha)/l45;
            Z20=-M230/l23 + M320/l23 - M450/l45 + (Fx_l23mitte*l45 - FxReakt0*l23)*0.5 - Fx_l23plus*cl*(8.0+cl/2.0)/l23 + Fx_l45minus*cr*(8.0+cr/2.0)/l45 + gT*h3 + Qx230rechts + Qx320rechts;
        }while(Math.abs(Y2-Y2_alt)>0.001*Math.abs(Y2_alt));
        double M230mitte=-gT*h3*h3/8.0+gD*b*b/8.0;
        // Guarded because it divides by Fx_l23mitte; it yields 0 if either factor is zero.
        double M340rechts=(Fx_l45minus!=0 && Fx_l23mitte!=0)?(Fx_l45minus*cr*(cr/2.0+(0.5*l45-Fx_l45minus+Fx_l23mitte*cr)*(0.5*cr/l45-1.0))+Fx_l23mitte*0.5*(l45*(0.5*l45-Fx_l45minus/Fx_l23mitte*cr)-(0.5*l45-Fx_l45minus/Fx_l23mitte*cr)*(0.5*l45-Fx_l45minus/Fx_l23mitte*cr))):0;
        double M210rechts=M210+M211*Y1;
        double M320mitte=M320+M321*Y1+M322*Y2+M323*Y3;
        double M450mitte=M450+M452*Y2+M454*Y4;
        double M340mitte=M230mitte+M320mitte/2.0 +M450mitte/2.0;
        // Uses Fx_l45minus*cr/Fx_l23mitte as an extra lever only when Fx_l23mitte is nonzero.
        double M340links=Fx_l23mitte!=0?M340rechts+(M450mitte/l45)*(l45/2.0 + Fx_l45minus*cr/Fx_l23mitte):M340rechts+(M450mitte/l45)*(l45/2.0);
        double Np3rechts=(M210rechts)/b-gStlinks+(FxReakt0*l23*l23*0.5+Fx_l23plus*(cl*(8.0+cl*0.5))-Fx_l23mitte*l45*l45*0.5-Fx_l45minus*(cr*(8.0+cr*0.5))-gT*(h3*(l23+h3*0.5))-gD*b*b*0.5)/b;
        double Np3links=-Np3rechts-gStlinks-gStrechts-gD*b;
        double Qxg3=Math.cos(rahm.getRiegel().getNeigung())*(M450mitte/l45-0.5/l45*(Fx_l23mitte*l45*l45+Fx_l45minus*(l45*l45-64.0)))-Math.sin(rahm.getRiegel().getNeigung())*(Np3links+gStrechts);
        double Qx3=Qxg3-Math.cos(rahm.getRiegel().getNeigung())*gT*h3-Math.sin(rahm.getRiegel().getNeigung())*gD*b;
        double Qx120=M210rechts/l12+eahp*l12/2.0+eah*l12/3.0;
        double Qx12u=Qx120-eahp*l12-eah*l12/2.0;
        double Qx230=M320mitte/l23-M210rechts/l23+FxReakt0*l23/2.0+Fx_l23plus*cl*cl/2.0/l23;
        double Qx238m=Qx230-FxReakt0*8.0;
        double Qx23u=Qx238m-(FxReakt0+Fx_l23plus)*cl;
        double Qx34=(Qx23u)*Math.sin(rahm.getRiegel().getNeigung())-(Np3rechts+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
        double Qx44=Qx34+gT*h3*Math.sin(rahm.getRiegel().getNeigung())-gD*b*Math.cos(rahm.getRiegel().getNeigung());
        double Qx340=-M450mitte/l45-Fx_l23mitte*l45/2.0-Fx_l45minus*cr*cr/2.0/l45;
        double Qx43=Qx340+Fx_l23mitte*8.0;
        double Qx4=Qx43+(Fx_l23mitte+Fx_l45minus)*cr;
        //Schnittgroessen setzen
        rahm.getKeller().setM22(2,M210rechts);
        rahm.getKeller().setN12(2,Np3rechts);
        rahm.getKeller().setQ11(2,Qx120);
        rahm.getKeller().setQ22u(2,Qx12u);
        rahm.getLinkerStiel().setM22(2,M210rechts);
        rahm.getLinkerStiel().setM33(2,M320mitte);
        rahm.getLinkerStiel().setN12(2,Np3rechts);
        rahm.getLinkerStiel().setQ22o(2,Qx230);
        rahm.getLinkerStiel().setQ238m(2,Qx238m);
        rahm.getLinkerStiel().setQ33u(2,Qx23u);
        rahm.getRiegel().setM33(2, M320mitte);
        rahm.getRiegel().setM34(2, M340mitte);
        rahm.getRiegel().setM44(2, M450mitte);
        rahm.getRiegel().setN34(2, Qx3);
        rahm.getRiegel().setN43(2, Qxg3);
        rahm.getRiegel().setQ33o(2, Qx34);        
        rahm.getRiegel().setQ44o(2, Qx44);
        rahm.getRechterStiel().setM44(2, M450mitte);
        rahm.getRechterStiel().setM45(2, M340links);
        rahm.getRechterStiel().setN45(2, Np3links);
        rahm.getRechterStiel().setQ44u(2, Qx4);
        rahm.getRechterStiel().setQ458m(2, Qx43);
        rahm.getRechterStiel().setQ55(2, Qx340);
        rahm.setY1(2, Y1); rahm.setY2(2, Y2); rahm.setY3(2, Y3); rahm.setY4(2, Y4);
    }
    private void setGK_Id(){
        double alpha=0.0025*Math.sqrt(5.0/Math.max(l12+l23,l45))*0.5*1.7071067812*Math.max(l12+l23,l45);
        // No wind and no snow. All horizontal values are zero, so the Z20 load terms drop out and
        // gD is the roof dead load alone.
        double s=0, FxReakt0=0, Fx_l23plus=0, Fx_l45minus=0, gD=gRg, gT=0;
        // Reads eahp again, because setGK_Ia and setGK_Ib set the shared field to 0. M210 now also
        // includes the surcharge moment M210_e_ahp.
        eahp=rahm.getErddruck().getPErd(l12);
        M210=M210_e_ah+M210_e_ahp; M230=0; M320=0; M340=M340_g_Rg; M430=M430_g_Rg; M450=0;
        Z10=M230-M210; Z20=-M230/l23 + M320/l23 - M450/l45 + (s*l45 - Fx_l23plus*l23)*0.5 - Fx_l45minus*cl*(8.0+cl/2.0)/l23 + FxReakt0*cr*(8.0+cr/2.0)/l45 + gT*h3; Z30=M340-M320; Z40=M450-M430;
        double Y2_alt=0.0;
        do{
            Y2_alt=Y2;
            setCramer();
            if(Y2>=0) alpha=Math.abs(alpha);
            else alpha=Math.abs(alpha)*(-1);
            double M230rechts=(M210+M211*Y1)/b-gStlinks+(Fx_l23plus*l23*l23*0.5+Fx_l45minus*(cl*(8.0+cl*0.5))-s*l45*l45*0.5-FxReakt0*(cr*(8.0+cr*0.5))-gT*(h3*(l23+h3*0.5))-gD*b*b*0.5)/b;
            double M320rechts=-M230rechts-gStlinks-gStrechts-gD*b;
            double Qx230rechts=M230rechts*(Y2+alpha)/l23;
            double Qx320rechts=M320rechts*(Y2+alpha)/l45;
            Z20=-M230/l23 + M320/l23 - M450/l45 + (s*l45 - Fx_l23plus*l23)*0.5 - Fx_l45minus*cl*(8.0+cl/2.0)/l23 + FxReakt0*cr*(8.0+cr/2.0)/l45 + gT*h3 + Qx230rechts + Qx320rechts;
        }while(Math.abs(Y2-Y2_alt)>0.001*Math.abs(Y2_alt));
        double M230mitte=-gT*h3*h3/8.0+gD*b*b/8.0;
        // With s and FxReakt0 zero, the guard yields 0.
        double M340rechts=(FxReakt0!=0 && s!=0)?(FxReakt0*cr*(cr/2.0+(0.5*l45-FxReakt0+s*cr)*(0.5*cr/l45-1.0))+s*0.5*(l45*(0.5*l45-FxReakt0/s*cr)-(0.5*l45-FxReakt0/s*cr)*(0.5*l45-FxReakt0/s*cr))):0;
        double M210rechts=M210+M211*Y1;
        double M320mitte=M320+M321*Y1+M322*Y2+M323*Y3;
        double M450mitte=M450+M452*Y2+M454*Y4;
        double M340mitte=M230mitte+M320mitte/2.0 +M450mitte/2.0;
        double M340links=s!=0?M340rechts+(M450mitte/l45)*(l45/2.0 + FxReakt0*cr/s):M340rechts+(M450mitte/l45)*(l45/2.0);
        double Np3rechts=(M210rechts)/b-gStlinks+(Fx_l23plus*l23*l23*0.5+Fx_l45minus*(cl*(8.0+cl*0.5))-s*l45*l45*0.5-FxReakt0*(cr*(8.0+cr*0.5))-gT*(h3*(l23+h3*0.5))-gD*b*b*0.5)/b;
        double Np3links=-Np3rechts-gStlinks-gStrechts-gD*b;
        double Qxg3=Math.cos(rahm.getRiegel().getNeigung())*(M450mitte/l45-0.5/l45*(s*l45*l45+FxReakt0*(l45*l45-64.0)))-Math.sin(rahm.getRiegel().getNeigung())*(Np3links+gStrechts);
        double Qx3=Qxg3-Math.cos(rahm.getRiegel().getNeigung())*gT*h3-Math.sin(rahm.getRiegel().getNeigung())*gD*b;
        double Qx120=M210rechts/l12+eahp*l12/2.0+eah*l12/3.0;
        double Qx12u=Qx120-eahp*l12-eah*l12/2.0;
        double Qx230=M320mitte/l23-M210rechts/l23+Fx_l23plus*l23/2.0+Fx_l45minus*cl*cl/2.0/l23;
        double Qx238m=Qx230-Fx_l23plus*8.0;
        double Qx23u=Qx238m-(Fx_l23plus+Fx_l45minus)*cl;
        double Qx34=(Qx23u)*Math.sin(rahm.getRiegel().getNeigung())-(Np3rechts+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
        double Qx44=Qx34+gT*h3*Math.sin(rahm.getRiegel().getNeigung())-gD*b*Math.cos(rahm.getRiegel().getNeigung());
        double Qx340=-M450mitte/l45-s*l45/2.0-FxReakt0*cr*cr/2.0/l45;
        double Qx43=Qx340+s*8.0;
        double Qx4=Qx43+(s+FxReakt0)*cr;
        //Schnittgroessen setzen
        rahm.getKeller().setM22(3,M210rechts);
        rahm.getKeller().setN12(3,Np3rechts);
        rahm.getKeller().setQ11(3,Qx120);
        rahm.getKeller().setQ22u(3,Qx12u);
        rahm.getLinkerStiel().setM22(3,M210rechts);
        rahm.getLinkerStiel().setM33(3,M320mitte);
        rahm.getLinkerStiel().setN12(3,Np3rechts);
        rahm.getLinkerStiel().setQ22o(3,Qx230);
        rahm.getLinkerStiel().setQ238m(3,Qx238m);
        rahm.getLinkerStiel().setQ33u(3,Qx23u);
        rahm.getRiegel().setM33(3, M320mitte);
        rahm.getRiegel().setM34(3, M340mitte);
        rahm.getRiegel().setM44(3, M450mitte);
        rahm.getRiegel().setN34(3, Qx3);
        rahm.getRiegel().setN43(3, Qxg3);
        rahm.getRiegel().setQ33o(3, Qx34);        
        rahm.getRiegel().setQ44o(3, Qx44);
        rahm.getRechterStiel().setM44(3, M450mitte);
        rahm.getRechterStiel().setM45(3, M340links);
        rahm.getRechterStiel().setN45(3, Np3links);
        rahm.getRechterStiel().setQ44u(3, Qx4);
        rahm.getRechterStiel().setQ458m(3, Qx43);
        rahm.getRechterStiel().setQ55(3, Qx340);
        rahm.setY1(3, Y1); rahm.setY2(3, Y2); rahm.setY3(3, Y3); rahm.setY4(3, Y4);
    }
    private void setGK_IIa(){
        double alpha=0.0025*Math.sqrt(5.0/Math.max(l12+l23,l45))*0.5*1.7071067812*Math.max(l12+l23,l45);
        //Lasten mit dem Faktor 0.9 abmindern (gilt auch fuer setGK_IIb)
        gRg=0.9*gRg; sd=0.9*sd; wsog=0.9*wsog; eahp=0.9*rahm.getErddruck().getPErd(l12); eah=0.9*eah; gStlinks=0.9*gStlinks; gStrechts=0.9*gStrechts; wld0_8=0.9*wld0_8; 
        wld8_20=0.9*wld8_20; wls0_8=0.9*wls0_8; wls8_20=0.9*wls8_20; wrd0_8=0.9*wrd0_8; wrd8_20=0.9*wrd8_20; wrs0_8=0.9*wrs0_8; wrs8_20=0.9*wrs8_20;
        // Negated left suction goes into Fx_l23mitte and Fx_l45minus, and left pressure into
        // Fx_l23plus and FxReakt0. gD combines roof dead load, snow and roof suction.
        double Fx_l23mitte=-wls0_8, Fx_l45minus=-wls8_20+wls0_8, Fx_l23plus=wld0_8, FxReakt0=wld8_20-wld0_8, gD=gRg+sd-wsog, gT=wsog;
        // The fixed-end moments from setNullKomponeneten are still unscaled, so the factor 0.9 is
        // applied here once.
        M210=0.9*(M210_e_ah+M210_e_ahp); M230=0.9*M230_w_links_Druck; M320=0.9*M320_w_links_Druck; M340=0.9*(M340_g_Rg + M340_s + M340_w_Sog);
        M430=0.9*(M430_g_Rg + M430_s + M430_w_Sog); M450=0.9*M450_w_links_Sog;
        Z10=M230-M210; Z20=-M230/l23 + M320/l23 - M450/l45 + (Fx_l23mitte*l45 - Fx_l23plus*l23)*0.5 - FxReakt0*cl*(8.0+cl/2.0)/l23 + Fx_l45minus*cr*(8.0+cr/2.0)/l45 + gT*h3; Z30=M340-M320; Z40=M450-M430;
        double Y2_alt=0.0;
        do{
            Y2_alt=Y2;
            setCramer();
            if(Y2>=0){alpha=Math.abs(alpha);}
            else{alpha=Math.abs(alpha)*(-1);}
            double M230rechts=(M210+M211*Y1)/b-gStlinks+(Fx_l23plus*l23*l23*0.5+FxReakt0*(cl*(8.0+cl*0.5))-Fx_l23mitte*l45*l45*0.5-Fx_l45minus*(cr*(8.0+cr*0.5))-gT*(h3*(l23+h3*0.5))-gD*b*b*0.5)/b;
            double M320rechts=-M230rechts-gStlinks-gStrechts-gD*b;
            double Qx230rechts=M230rechts*(Y2+alpha)/l23;
            double Qx320rechts=M320rechts*(Y2+alpha)/l45;
            // The same constant part as the initial Z20, plus the corrections from the current
            // pass.
            Z20=-M230/l23 + M320/l23 - M450/l45 + (Fx_l23mitte*l45 - Fx_l23plus*l23)*0.5 - FxReakt0*cl*(8.0+cl/2.0)/l23 + Fx_l45minus*cr*(8.0+cr/2.0)/l45 + gT*h3 + Qx230rechts + Qx320rechts;
        }while(Math.abs(Y2-Y2_alt)>0.001*Math.abs(Y2_alt));
        double M230mitte=-gT*h3*h3/8.0+gD*b*b/8.0;
        double M340rechts=(Fx_l45minus!=0 && Fx_l23mitte!=0)?(Fx_l45minus*cr*(cr/2.0+(0.5*l45-Fx_l45minus+Fx_l23mitte*cr)*(0.5*cr/l45-1.0))+Fx_l23mitte*0.5*(l45*(0.5*l45-Fx_l45minus/Fx_l23mitte*cr)-(0.5*l45-Fx_l45minus/Fx_l23mitte*cr)*(0.5*l45-Fx_l45minus/Fx_l23mitte*cr))):0;
        double M210rechts=M210+M211*Y1;
        double M320mitte=M320+M321*Y1+M322*Y2+M323*Y3;
        double M450mitte=M450+M452*Y2+M454*Y4;
        double M340mitte=M230mitte+M320mitte/2.0 +M450mitte/2.0;
        double M340links=Fx_l23mitte!=0?M340rechts+(M450mitte/l45)*(l45/2.0 + Fx_l45minus*cr/Fx_l23mitte):M340rechts+(M450mitte/l45)*(l45/2.0);
        double Np3rechts=(M210rechts)/b-gStlinks+(Fx_l23plus*l23*l23*0.5+FxReakt0*(cl*(8.0+cl*0.5))-Fx_l23mitte*l45*l45*0.5-Fx_l45minus*(cr*(8.0+cr*0.5))-gT*h3*(l23+h3*0.5)-gD*b*b*0.5)/b;
        double Np3links=-Np3rechts-gStlinks-gStrechts-gD*b;
        double Qxg3=Math.cos(rahm.getRiegel().getNeigung())*(M450mitte/l45-0.5/l45*(Fx_l23mitte*l45*l45+Fx_l45minus*(l45*l45-64.0)))-Math.sin(rahm.getRiegel().getNeigung())*(Np3links+gStrechts);
        double Qx3=Qxg3-Math.cos(rahm.getRiegel().getNeigung())*gT*h3-Math.sin(rahm.getRiegel().getNeigung())*gD*b;
        double Qx120=M210rechts/l12+eahp*l12/2.0+eah*l12/3.0;
        double Qx12u=Qx120-eahp*l12-eah*l12/2.0;
        double Qx230=M320mitte/l23-M210rechts/l23+Fx_l23plus*l23/2.0+FxReakt0*cl*cl/2.0/l23;
        double Qx238m=Qx230-Fx_l23plus*8.0;
        double Qx23u=Qx238m-(Fx_l23plus+FxReakt0)*cl;
        double Qx34=(Qx23u)*Math.sin(rahm.getRiegel().getNeigung())-(Np3rechts+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
        double Qx44=Qx34+gT*h3*Math.sin(rahm.getRiegel().getNeigung())-gD*b*Math.cos(rahm.getRiegel().getNeigung());
        double Qx340=-M450mitte/l45-Fx_l23mitte*l45/2.0-Fx_l45minus*cr*cr/2.0/l45;
        double Qx43=Qx340+Fx_l23mitte*8.0;
        double Qx4=Qx43+(Fx_l23mitte+Fx_l45minus)*cr;
        //Schnittgroessen setzen
        rahm.getKeller().setM22(4,M210rechts);
        rahm.getKeller().setN12(4,Np3rechts);
        rahm.getKeller().setQ11(4,Qx120);
        rahm.getKeller().setQ22u(4,Qx12u);
        rahm.getLinkerStiel().setM22(4,M210rechts);
        rahm.getLinkerStiel().setM33(4,M320mitte);
        rahm.getLinkerStiel().setN12(4,Np3rechts);
        rahm.getLinkerStiel().setQ22o(4,Qx230);
        rahm.getLinkerStiel().setQ238m(4,Qx238m);
        rahm.getLinkerStiel().setQ33u(4,Qx23u);
        rahm.getRiegel().setM33(4, M320mitte);
        rahm.getRiegel().setM34(4, M340mitte);
        rahm.getRiegel().setM44(4, M450mitte);
        rahm.getRiegel().setN34(4, Qx3);
        rahm.getRiegel().setN43(4, Qxg3);
        rahm.getRiegel().setQ33o(4, Qx34);        
        rahm.getRiegel().setQ44o(4, Qx44);
        rahm.getRechterStiel().setM44(4, M450mitte);
        rahm.getRechterStiel().setM45(4, M340links);
        rahm.getRechterStiel().setN45(4, Np3links);
        rahm.getRechterStiel().setQ44u(4, Qx4);
        rahm.getRechterStiel().setQ458m(4, Qx43);
        rahm.getRechterStiel().setQ55(4, Qx340);
        rahm.setY1(4, Y1); rahm.setY2(4, Y2); rahm.setY3(4, Y3); rahm.setY4(4, Y4);
    }
    private void setGK_IIb(){
        double alpha=0.0025*Math.sqrt(5.0/Math.max(l12+l23,l45))*0.5*1.7071067812*Math.max(l12+l23,l45);
        // Applies no 0.9 scaling to the load fields itself. It uses wrd, wrs, gRg, sd, wsog, eah
        // and eahp as setGK_IIa left them, so it must run after setGK_IIa within the same visit.
        double Fx_l23mitte=wrd0_8, Fx_l45minus=wrd8_20-wrd0_8, FxReakt0=-wrs0_8, Fx_l23plus=-wrs8_20+wrs0_8, gD=gRg+sd-wsog, gT=wsog;
        // Only the fixed-end moments get the factor 0.9 here, since they were computed from the
        // unscaled loads.
        M210=0.9*(M210_e_ah+M210_e_ahp); M230=0.9*M230_w_rechts_Sog; M320=0.9*M320_w_rechts_Sog; M340=0.9*(M340_g_Rg + M340_s + M340_w_Sog);
        M430=0.9*(M430_g_Rg + M430_s + M430_w_Sog); M450=0.9*M450_w_rechts_Druck;
        Z10=M230-M210; Z20=-M230/l23 + M320/l23 - M450/l45 + (Fx_l23mitte*l45 - FxReakt0*l23)*0.5 - Fx_l23plus*cl*(8.0+cl/2.0)/l23 + Fx_l45minus*cr*(8.0+cr/2.0)/l45 + gT*h3; Z30=M340-M320; Z40=M450-M430;
        double Y2_alt=0.0;
        do{
            Y2_alt=Y2;
            setCramer();
            if(Y2>=0){alpha=Math.abs(alpha);}
            else{alpha=Math.abs(alpha)*(-1);}
            double M230rechts=(M210+M211*Y1)/b-gStlinks+(FxReakt0*l23*l23*0.5+Fx_l23plus*(cl*(8.0+cl*0.5))-Fx_l23mitte*l45*l45*0.5-Fx_l45minus*(cr*(8.0+cr*0.5))-gT*(h3*(l23+h3*0.5))-gD*b*b*0.5)/b;
            double M320rechts=-M230rechts-gStlinks-gStrechts-gD*b;
            double Qx230rechts=M230rechts*(Y2+alpha)/l23;
            double Qx320rechts=M320rechts*(Y2+alpha)/l45;
            Z20=-M230/l23 + M320/l23 - M450/l45 + (Fx_l23mitte*l45 - FxReakt0*l23)*0.5 - Fx_l23plus*cl*(8.0+cl/2.0)/l23 + Fx_l45minus*cr*(8.0+cr/2.0)/l45 + gT*h3 + Qx230rechts + Qx320rechts;
        }while(Math.abs(Y2-Y2_alt)>0.001*Math.abs(Y2_alt));
        double M230mitte=-gT*h3*h3/8.0+gD*b*b/8.0;
        double M340rechts=(Fx_l45minus!=0 && Fx_l23mitte!=0)?(Fx_l45minus*cr*(cr/2.0+(0.5*l45-Fx_l45minus+Fx_l23mitte*cr)*(0.5*cr/l45-1.0))+Fx_l23mitte*0.5*(l45*(0.5*l45-Fx_l45minus/Fx_l23mitte*cr)-(0.5*l45-Fx_l45minus/Fx_l23mitte*cr)*(0.5*l45-Fx_l45minus/Fx_l23mitte*cr))):0;
        double M210rechts=M210+M211*Y1;
        double M320mitte=M320+M321*Y1+M322*Y2+M323*Y3;
        double M450mitte=M450+M452*Y2+M454*Y4;
        double M340mitte=M230mitte+M320mitte/2.0 +M450mitte/2.0;
        double M340links=Fx_l23mitte!=0?M340rechts+(M450mitte/l45)*(l45/2.0 + Fx_l45minus*cr/Fx_l23mitte):M340rechts+(M450mitte/l45)*(l45/2.0);
        double Np3rechts=(M210rechts)/b-gStlinks+(FxReakt0*l23*l23*0.5+Fx_l23plus*(cl*(8.0+cl*0.5))-Fx_l23mitte*l45*l45*0.5-Fx_l45minus*(cr*(8.0+cr*0.5))-gT*(h3*(l23+h3*0.5))-gD*b*b*0.5)/b;
        double Np3links=-Np3rechts-gStlinks-gStrechts-gD*b;
        double Qxg3=Math.cos(rahm.getRiegel().getNeigung())*(M450mitte/l45-0.5/l45*(Fx_l23mitte*l45*l45+Fx_l45minus*(l45*l45-64.0)))-Math.sin(rahm.getRiegel().getNeigung())*(Np3links+gStrechts);
        double Qx3=Qxg3-Math.cos(rahm.getRiegel().getNeigung())*gT*h3-Math.sin(rahm.getRiegel().getNeigung())*gD*b;
        double Qx120=M210rechts/l12+eahp*l12/2.0+eah*l12/3.0;
        double Qx12u=Qx120-eahp*l12-eah*l12/2.0;
        double Qx230=M320mitte/l23-M210rechts/l23+FxReakt0*l23/2.0+Fx_l23plus*cl*cl/2.0/l23;
        double Qx238m=Qx230-FxReakt0*8.0;
        double Qx23u=Qx238m-(FxReakt0+Fx_l23plus)*cl;
        double Qx34=(Qx23u)*Math.sin(rahm.getRiegel().getNeigung())-(Np3rechts+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
        double Qx44=Qx34+gT*h3*Math.sin(rahm.getRiegel().getNeigung())-gD*b*Math.cos(rahm.getRiegel().getNeigung());
        double Qx340=-M450mitte/l45-Fx_l23mitte*l45/2.0-Fx_l45minus*cr*cr/2.0/l45;
        double Qx43=Qx340+Fx_l23mitte*8.0;
        double Qx4=Qx43+(Fx_l23mitte+Fx_l45minus)*cr;
        //Schnittgroessen setzen
        rahm.getKeller().setM22(5,M210rechts);
        rahm.getKeller().setN12(5,Np3rechts);
        rahm.getKeller().setQ11(5,Qx120);
        rahm.getKeller().setQ22u(5,Qx12u);
        rahm.getLinkerStiel().setM22(5,M210rechts);
        rahm.getLinkerStiel().setM33(5,M320mitte);
        rahm.getLinkerStiel().setN12(5,Np3rechts);
        rahm.getLinkerStiel().setQ22o(5,Qx230);
        rahm.getLinkerStiel().setQ238m(5,Qx238m);
        rahm.getLinkerStiel().setQ33u(5,Qx23u);
        rahm.getRiegel().setM33(5, M320mitte);
        rahm.getRiegel().setM34(5, M340mitte);
        rahm.getRiegel().setM44(5, M450mitte);
        rahm.getRiegel().setN34(5, Qx3);
        rahm.getRiegel().setN43(5, Qxg3);
        rahm.getRiegel().setQ33o(5, Qx34);        
        rahm.getRiegel().setQ44o(5, Qx44);
        rahm.getRechterStiel().setM44(5, M450mitte);
        rahm.getRechterStiel().setM45(5, M340links);
        rahm.getRechterStiel().setN45(5, Np3links);
        rahm.getRechterStiel().setQ44u(5, Qx4);
        rahm.getRechterStiel().setQ458m(5, Qx43);
        rahm.getRechterStiel().setQ55(5, Qx340);
        rahm.setY1(5, Y1); rahm.setY2(5, Y2); rahm.setY3(5, Y3); rahm.setY4(5, Y4);
    }
}
