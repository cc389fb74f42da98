/*
 * Computes bending moments, normal forces, shear forces and restraint values for a frame made of a
 * basement wall, two columns and a roof beam, across six load cases, and writes them back into the
 * frame's members under case indices 0 to 5. visitRahmen copies geometry, self-weights, wind,
 * earth pressure and snow from the passed frame into fields. It then computes single-load
 * fixed-end moments, unit-restraint moments and restraint-equation coefficients. Each setGK method
 * builds its own load terms and solves the 3x3 restraint system by Cramer's rule repeatedly,
 * adding a sway imperfection that follows the sign of Y2; from the result it derives the member
 * end forces. All steps share state through fields, so the call order in visitRahmen is required:
 * IIa multiplies the shared load fields by 0.9, and IIb reuses them.
 */
package rahmen;

/**
 *
 * Objekte der Klasse Schnitt_II koennen an die visitRahmen-Methode
 * eines Rahmen_II-Objektes uebergeben werden, um dort eine
 * Schnittgroessenberechnung mit diesem Objekt durchzufuehren.
 *
 * Dieses Objekt ist also ein "Visitor" eines beliebigen Rahmen_II.
 * Damit ein Schnitt_II ueberhaupt benutzt werden kann, muss die Methode
 * visitRahmen() fuer dieses Objekt, mit einem Rahmen als Argument,
 * aufgerufen werden.
 *
 * Wird ein Schnitt_II mit einem Rahmen verwendet, der kein Rahmen_II ist,
 * wird nur eine Meldung ausgegeben.
 *
 * Die Rahmengeometrie wird aus dem Rahmen-Objekt, das als Parameter
 * an die visitRahmen-Methode uebergeben wird, entnommen.
 * Nach einer Kontrolle, ob das uebergebene Rahmen-Objekt der Klasse
 * Rahmen_II angehoert, werden die Ergebnis-Schnittgroessen gemaess
 * folgender Uebersicht ermittelt.
 *
 * Lastfall 0:
 * Eigengewicht, Schnee, Erddruck ohne parabelfoermigen Anteil, kein Wind
 *
 * Lastfall 1:
 * Eigengewicht, Erddruck, Wind mit Druck auf den linken Stiel
 *
 * Lastfall 2:
 * Eigengewicht, Erddruck, Wind mit Druck auf den rechten Stiel
 *
 * Lastfall 3:
 * Eigengewicht, Erddruck mit parabelfoermigem Anteil, kein Wind
 *
 * Lastfall 4:
 * 0.9-fache Lasten, Wind mit Druck auf den linken Stiel
 *
 * Lastfall 5:
 * 0.9-fache Lasten, Wind mit Druck auf den rechten Stiel
 *
 */
final class Schnitt_II implements Schnittgroessen {
  
  //Elementlaengen, E-Moduln und Flaechenmomente. Indizierung: 1. Zahl x 10 + 2. Zahl
  private double l12 = 0;
  /**
   * Together with l12 above, these are the E-modulus and I_y of the basement wall, read from
   * getKeller(); setNZustand turns them into the stiffness term M211.
   */
  private double E12 = 0;
  private double I12 = 0;
  
  private double l23 = 0;
  /**
   * Left column values; l23 is also a divisor in every shear and restraint row, so a zero l23
   * yields infinite or NaN results under double arithmetic.
   */
  private double E23 = 0;
  private double I23 = 0;
  
  private double l34 = 0;
  /**
   * Roof beam values; E34*I34/l34 enters only through M343, while l34 also spans the roof suction
   * moment M340_w_Sog.
   */
  private double E34 = 0;
  private double I34 = 0;
  
  private double l45 = 0;
  /**
   * Right column values; l45 also drives cr, h3, gStrechts and the right-side shear and moment
   * formulas.
   */
  private double E45 = 0;
  private double I45 = 0;
  
  private double b = 0;   // Breite des Rahmens
  private double cl = 0;  // Stiellaenge links oberhalb 8 m   l23 - 8
  private double cr = 0;  //             rechts              l45 - 8
  private double h3 = 0;  // Hoehendifferenz links/rechts
  
  //Eigengewichte
  private double gStlinks = 0;
  /**
   * Self-weights read in visitRahmen: gStlinks and gStrechts enter the vertical column forces, and
   * gRg enters the roof load qb. setGK_IIa scales all three by 0.9 in place.
   */
  private double gStrechts = 0;
  private double gRg = 0;
  
  //Lasten
  private double eah = 0;      // Erddruck horizontal
  private double eahp = 0;     // Erddruck horizontal parabelfoermig
  /**
   * Roof suction; visitRahmen takes the 8-20 m value as soon as either column is longer than 8 m,
   * otherwise the 0-8 m value.
   */
  private double wsog = 0;
  /**
   * Column wind: the letter after w names the side (l or r), the next letter the direction (d
   * pressure, s suction), and the suffix the height band. Pressure pairs and suction pairs come
   * from the same getters but are kept apart, so each case picks its side.
   */
  private double wld0_8 = 0;
  private double wld8_20 = 0;
  private double wrs0_8 = 0;
  private double wrs8_20 = 0;
  private double wls0_8 = 0;
  private double wls8_20 = 0;
  private double wrd0_8 = 0;
  private double wrd8_20 = 0;
  private double sd = 0;       // Schneelast Dach
  
  //Nullkomponeneten
  private double M210_e_ah = 0;
  /**
   * Fixed-end moment of the parabolic earth pressure part. Id adds it to M210_e_ah, and IIa and
   * IIb add it before the 0.9 factor.
   */
  private double M210_e_ahp = 0;
  /**
   * Fixed-end moments of wind on the left column for pressure and suction; the two formulas differ
   * only in the input values and the sign.
   */
  private double M230_w_links_Druck = 0;
  private double M230_w_rechts_Sog = 0;
  private double M320_w_links_Druck = 0;
  private double M320_w_rechts_Sog = 0;
  /**
   * Roof beam fixed-end moments from snow, suction and dead load; each setGK method adds the ones
   * its case needs.
   */
  private double M340_s = 0;
  private double M340_w_Sog = 0;
  private double M340_g_Rg = 0;
  private double M430_s = 0;
  private double M430_w_Sog = 0;
  private double M430_g_Rg = 0;
  private double M450_w_links_Sog = 0;
  private double M450_w_rechts_Druck = 0;
  
  //berechneter Rahmen
  private Rahmen rahm=null;
  
  //Nullkomponeneten des aktuellen Gleichungstyps
  private double M210 = 0;
  /**
   * M210, M230, M320 and M340 are overwritten by each of the six setGK methods before that method
   * builds Z10 to Z30.
   */
  private double M230 = 0;
  private double M320 = 0;
  private double M340 = 0;
  private double M430 = 0;
  private double M450 = 0;
  
  //Momentenanteile N-Zustand
  private double M211 = 0;
  /**
   * Moment at a member end caused by a unit value of a restraint: the last digit selects the
   * restraint, so M231 multiplies Y1, as M330 = M320+M321*Y1+M322*Y2+M323*Y3 shows. setNZustand
   * fills these.
   */
  private double M231 = 0;
  private double M321 = 0;
  private double M232 = 0;
  private double M322 = 0;
  private double M452 = 0;
  private double M233 = 0;
  private double M323 = 0;
  private double M343 = 0; // Steifigkeit 3EI/L des Riegels
  private double M433 = 0;
  private double M344 = 0;
  private double M434 = 0;
  private double M454 = 0;
  
  //Zeilenbelegungen Fesselkraefte
  private double Z10 = 0;
  /**
   * Restraint rows: Zi0 is the load term of row i and Zij the coefficient of Yj; setCramer solves
   * the first three rows for Y1 to Y3.
   */
  private double Z11 = 0;
  private double Z12 = 0;
  private double Z13 = 0;
  private double Z14 = 0;
  
  private double Z20 = 0;
  private double Z21 = 0;
  private double Z22 = 0;
  private double Z23 = 0;
  private double Z24 = 0;
  
  private double Z30 = 0;
  private double Z31 = 0;
  private double Z32 = 0;
  private double Z33 = 0;
  private double Z34 = 0;
  
  private double Z40 = 0;
  private double Z41 = 0;
  private double Z42 = 0;
  private double Z43 = 0;
  private double Z44 = 0;
  
  //Fesselkraefte
  private double Y1 = 0;
  /**
   * The Y values persist between load cases, so each iteration loop starts by comparing against
   * the Y2 that the previous case left behind.
   */
  private double Y2 = 0;
  private double Y3 = 0;
  private double Y4 = 0;
  
  /**
   * Visitor entry point: fills every load and geometry field from the passed frame, then runs the
   * precomputation and the six load cases. A frame of any other class only produces a console
   * message, and nothing is computed or written.
   */
  public void visitRahmen(Rahmen rahm){
    
    //Pruefen ob Rahmen_II
    if(!(rahm instanceof Rahmen_II)){
      System.out.println("Diese Klasse eignet sich nur für Objekte der Klasse Rahmen_II");
      // Returning here leaves all fields and the passed frame unchanged.
      return;
    }
    
    //Rahmeninformationen einholen
    this.rahm = rahm;
    
    // Basement wall length, E-modulus and I_y; the same pattern follows for the left column, the
    // roof beam and the right column.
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
    
    // The width b serves as the lever arm in the vertical column forces and as the span in the
    // snow and dead-load roof moments.
    b = this.rahm.getBreite();
    // Clamps the part above 8 m at zero: l23 = 10 gives cl = 2 and l23 = 6 gives cl = 0, which
    // removes every 8-20 m increment term from the formulas.
    cl = l23 - 8 > 0. ? l23 - 8 : 0.;
    cr = l45 - 8 > 0. ? l45 - 8 : 0.;
    // Height difference between the columns: l45 = 9 and l23 = 6 give h3 = 3; it turns negative
    // when the right column is shorter.
    h3 = l45 - l23;
    //Eigengewichte
    gStlinks   = this.rahm.getEigengewicht().
            getGlinks(this.rahm.getAbstand(), l12+l23);
    // The left self-weight above is requested for basement plus column height (l12+l23), the right
    // one for l45 alone; both also receive getAbstand().
    gStrechts  = this.rahm.getEigengewicht().
            getGrechts(this.rahm.getAbstand(), l45);
    gRg        = this.rahm.getEigengewicht().
            getDach(this.rahm.getAbstand(), this.rahm.getRiegel().getNeigung());
    //Lasten
    //Sogkomponente auf das Dach
    wsog =(this.rahm.getLinkerStiel().getLaenge()>8||this.rahm.getRechterStiel().getLaenge()>8
         ?this.rahm.getWindlast().getSogDach8_20(this.rahm.getAbstand())
         :this.rahm.getWindlast().getSogDach0_8(this.rahm.getAbstand()));
    
    // The suction wsog above uses the 8-20 m roof value whenever either column exceeds 8 m.
    wld0_8     = this.rahm.getWindlast().getDruck0_8(this.rahm.getAbstand());
    wld8_20    = this.rahm.getWindlast().getDruck8_20(this.rahm.getAbstand());
    wrs0_8     = this.rahm.getWindlast().getSog0_8(this.rahm.getAbstand());
    wrs8_20    = this.rahm.getWindlast().getSog8_20(this.rahm.getAbstand());
    wls0_8     = this.rahm.getWindlast().getSog0_8(this.rahm.getAbstand());
    wls8_20    = this.rahm.getWindlast().getSog8_20(this.rahm.getAbstand());
    wrd0_8     = this.rahm.getWindlast().getDruck0_8(this.rahm.getAbstand());
    wrd8_20    = this.rahm.getWindlast().getDruck8_20(this.rahm.getAbstand());
    
    
    // Both earth pressure parts are requested for the basement wall height l12 only.
    eah      = this.rahm.getErddruck().getGErd(l12);    // Erddruck Horizontal
    eahp     = this.rahm.getErddruck().getPErd(l12);    // Erddruck Horizontal parabelfoermig
 
    
    // Snow is requested for getAbstand() like the wind and self-weight values.
    sd       = this.rahm.getSchneeLast().getS(this.rahm.getAbstand());

 
    
    //Nullkomponeneten, N-Zustand und Belegungen der Fesselkraefte
    setNullKomponeneten();
    // Order matters: setFesselNZustand reads the unit moments that setNZustand writes, and every
    // setGK method reads the fixed-end moments from setNullKomponeneten.
    setNZustand();
    setFesselNZustand();
    
    //Gleichungstypen setzen
    setGK_Ia();
    // Ia writes index 0, and each following call writes the next index, up to 5 for IIb. Ia to Ic
    // set eahp to 0, Id reloads it, and IIa scales the shared load fields by 0.9 for IIb, so the
    // sequence cannot be reordered.
    setGK_Ib();
    setGK_Ic();
    setGK_Id();
    setGK_IIa();
    setGK_IIb();
  }
  
  ////////////
  //Privates//
  ////////////
  
  private void setNullKomponeneten(){
    // Triangular earth pressure: eah = 10 and l12 = 3 give -7*10*9/120 = -5.25.
    M210_e_ah = -7.*eah * l12*l12 / 120;
    // Parabolic part: eahp = 10 and l12 = 3 give -10*9/8 = -11.25.
    M210_e_ahp = -eahp* l12*l12 / 8;
    // Uniform pressure over the whole column plus an increment over the part above 8 m; with cl =
    // 0 only the first term remains, so wld0_8 = 1.2 and l23 = 6 give -3.6.
    M230_w_links_Druck = -wld0_8*l23*l23/12-
            (wld8_20-wld0_8)*cl*cl*cl/l23*(1/3.-0.25*cl/l23);
    // Same shape with suction values and the opposite sign, so equal magnitudes give the negative
    // of the pressure moment.
    M230_w_rechts_Sog  =  wrs0_8*l23*l23/12+
            (wrs8_20-wrs0_8)*cl*cl*cl/l23*(1/3.-0.25*cl/l23);
    // Moment at the other end of the left column; the cl polynomial differs from the one in M230,
    // but with cl = 0 both reduce to the same uniform term.
    M320_w_links_Druck = -wld0_8*l23*l23/12-
            (wld8_20-wld0_8)*cl*cl*(0.5 -2/3.*cl/l23+0.25*cl*cl/l23/l23);
    M320_w_rechts_Sog =   wrs0_8*l23*l23/12+
            (wrs8_20-wrs0_8)*cl*cl*(0.5 -2/3.*cl/l23+0.25*cl*cl/l23/l23);
    // Snow moment over the width: sd = 1 and b = 10 give -12.5.
    M340_s = -sd*b*b/8;
    // Suction uses the beam length l34 and a positive sign, while snow and dead load use the width
    // b and a negative sign.
    M340_w_Sog =            wsog*l34*l34/8.;
    M340_g_Rg  =      - gRg*b*b/8;
    
    
  }
  
  /**
   * Fills the unit-restraint moments from EI/l stiffnesses; it must run before setFesselNZustand,
   * which combines them into restraint rows.
   */
  private void setNZustand(){
    // Basement wall term: l12 = 3 and E12*I12 = 3 give M211 = -3.
    M211=-3*E12*I12/l12;
    // Left column rotation terms 4EI/l and 2EI/l: E23*I23 = 6 and l23 = 6 give M231 = 4 and M321 =
    // -2.
    M231= 4*E23*I23/l23;
    M321=-2*E23*I23/l23;
    
    // Sway terms 6EI/l²: with the same numbers, M232 = -1 and M322 = 1.
    M232=-6*E23*I23/l23/l23;
    M322= 6*E23*I23/l23/l23;
    
    // Terms for unit Y3 with the 2EI/l and 4EI/l pattern again, but with signs swapped relative to
    // the Y1 terms.
    M233= 2*E23*I23/l23;
    M323=-4*E23*I23/l23;
    
    M343= 3*E34*I34/l34;   // Steifigkeit 3EI/L des Riegels
    
  }
  
  /**
   * Builds the coefficient part of the restraint rows from the unit moments; the load column Z10
   * to Z30 is set later by each setGK method.
   */
  private void setFesselNZustand(){
    // Row 1 is a moment balance at the joint of basement wall and left column: the column end
    // moment minus the basement end moment, per unit restraint.
    Z11 = M231-M211;
    Z12 = M232;
    Z13 = M233;
    
    // Row 2: the end-moment differences of the left column divided by l23 give shears per unit
    // restraint.
    Z21 = (M321-M231)/l23;
    Z22 = (M322-M232)/l23-M452/l45;
    Z23 = (M323-M233)/l23;
    
    // Row 3 is the moment balance at the top of the left column; Z33 adds the beam stiffness M343.
    Z31 = -M321;
    Z32 = -M322;
    Z33 = M343-M323;
  }
  
  /**
   * Cramer's rule for Z·Y = -Z0 over three rows: each numerator determinant replaces one column of
   * Z with the negated load column. The results go into the fields Y1, Y2 and Y3.
   */
  private void setCramer(){
    // Deter. der Matrix Z nach Sarrus
    double det_Z = det3x3(new double[][]{{Z11, Z12, Z13},
                                         {Z21, Z22, Z23},
                                         {Z31, Z32, Z33}});
    
    // Example: with Z equal to the identity and Z10, Z20, Z30 = 1, 2, 3, det_Z is 1, so Y1 = -1,
    // Y2 = -2 and Y3 = -3.
    double det_Z10 = det3x3(new double[][]{{-Z10, Z12, Z13},
                                           {-Z20, Z22, Z23},
                                           {-Z30, Z32, Z33}});
    
    double det_Z20 = det3x3(new double[][]{{Z11, -Z10, Z13},
                                           {Z21, -Z20, Z23},
                                           {Z31, -Z30, Z33}});
    
    double det_Z30 = det3x3(new double[][]{{Z11, Z12, -Z10},
                                           {Z21, Z22, -Z20},
                                           {Z31, Z32, -Z30}});

    
    // Gleichungssystem aufloesen mit Cramer's Regel
    Y1 = det_Z10/det_Z;
    // A zero det_Z does not throw; the division follows double rules and gives infinity or NaN.
    Y2 = det_Z20/det_Z;
    Y3 = det_Z30/det_Z;
  }
  
  /**
   * Sarrus rule: three forward diagonal products minus three backward ones. For diag(2,3,4) the
   * forward sum is 24 and the backward sum is 0, so the result is 24.
   */
  private double det3x3(double[][] m){
    return m[0][0]*m[1][1]*m[2][2]+m[0][1]*m[1][2]*m[2][0]+m[0][2]*m[1][0]*m[2][1]
    -m[2][0]*m[1][1]*m[0][2]-m[2][1]*m[1][2]*m[0][0]-m[2][2]*m[1][0]*m[0][1];
  }
  
  ///////////////////////
  //Gleichungstypen Ia //
  ///////////////////////
  private void setGK_Ia(){
    //Schiefstellung fuer Y2
    double deltaY2 = 0.0025*Math.sqrt(5/Math.max(l12+l23,l45))*0.5*1.7071067812*Math.max(l12+l23,l45);
    
    // Stiellasten rechts/links: 0-8 m und Zuwachs 8-20 m
    double qbr = 0;
    // All column loads stay zero in case 0, so every term built from qbr, qbr2, qbl and qbl2
    // vanishes, while the expressions keep the same shape as in the other cases.
    double qbr2= 0;
    double qbl = 0;
    double qbl2= 0;
    // Riegellast und Last auf der Hoehendifferenz
    double qb  = gRg+sd;
    // The roof load is dead load plus snow, and nothing acts on the height difference here.
    double qb2 = 0;
    
    //ohne parabelfoermigen Erddruck
    eahp = 0.;
    
    // Only the triangular earth pressure moment enters; the zeroed eahp above also keeps the
    // parabolic part out of Q110 and Q120.
    M210 = M210_e_ah;
    M230 = 0;
    M320 = 0;
    // No wind in this case, so the roof beam carries only the dead-load and snow moments.
    M340 = M340_g_Rg+M340_s;
    
    // First-order load column; Z20 is rebuilt inside the loop below with the second-order terms.
    Z10 = M230-M210;
    Z20 = -M230/l23+M320/l23-M450/l45;
    Z30 = M340-M320;
    
    // On the first case of a new object Y2 is still 0, so the first comparison is against 0.
    double Y2Alt;
    // iterative Bestimmung von Y2 mit Schiefstellung
    do{
      // Second-order iteration. The vertical column forces times the sway (Y2 plus the
      // imperfection deltaY2) are added to the horizontal restraint row, and the system is solved
      // again. The loop stops once Y2 changes by at most 0.1 % of its previous value. deltaY2
      // scales with the taller side max(l12+l23, l45): height 5 gives 0.0025*1*0.5*1.7071067812*5
      // ≈ 0.0107, and height 20 gives 0.0025*0.5*0.5*1.7071067812*20 ≈ 0.0213.
      Y2Alt = Y2;
      // Each pass solves with the Z20 from the pass before; the first pass uses the first-order
      // Z20 set above.
      setCramer();
      //Vorzeichen der Schiefstellung wie Y2
      deltaY2 = (Y2>=0) ? Math.abs(deltaY2) : Math.abs(deltaY2)*-1;
      
      // deltaY2 has just been given the sign of Y2, so the imperfection adds to the sway instead
      // of reducing it. NLinks and NRechts are the left and right vertical column forces.
      double NLinks = (M210+M211*Y1)/b-gStlinks-qb*b/2;
      // Vertical equilibrium: NLinks = -17, gStlinks = 5, gStrechts = 4, qb = 2 and b = 10 give
      // NRechts = 17 - 5 - 4 - 20 = -12.
      double NRechts = -NLinks-gStlinks-gStrechts-qb*b;
      // The rebuilt Z20 feeds the next setCramer. Example of the loop test: Y2Alt = 0.05 and Y2 =
      // 0.05004 differ by 0.00004, below 0.00005, so the loop stops.
      Z20 = -M230/l23+M320/l23-M450/l45
              + NLinks*(Y2+deltaY2)/l23
              + NRechts*(Y2+deltaY2)/l45;
    }while(Math.abs(Y2-Y2Alt)>0.001*Math.abs(Y2Alt));
    //Schnittgroessenberechnung
    
    double My4 = -qb2*h3*h3/8 + qb*b*b/8;
    double My6 = 0;
    // My6 stays 0 unless both right column loads are nonzero, which also keeps the qbr2/qbr
    // quotient from dividing by zero; in case 0 both are zero.
    if(qbr2!=0&&qbr!=0)
      My6 = qbr2*cr*(cr/2+(0.5*l45-qbr2+qbr*cr)*(0.5*cr/l45-1))
            +qbr*0.5*(l45*(0.5*l45-qbr2/qbr*cr)-(0.5*l45-qbr2/qbr*cr)*(0.5*l45-qbr2/qbr*cr));
    
    // Column-foot moment as fixed-end part plus unit moment times Y1: M210 = -5.25, M211 = -3 and
    // Y1 = 0.5 give -6.75.
    double M220 = M210+M211*Y1;
    // Top moment of the left column, combining all three restraint values found by the loop.
    double M330 = M320+M321*Y1+M322*Y2+M323*Y3;
    // The right end moment is fixed at 0 in this case, so M560 reduces to My6, and Q550 carries no
    // moment term.
    double M440 = 0;
    // Midspan moment as the span moment plus the mean of the end moments: My4 = 12.5, M330 = -5
    // and M440 = -3 give 8.5.
    double M34m = My4 + M330/2 + M440/2;
    // When qbr is 0 the qbr2/qbr quotient is skipped, so M560 = My6 + M440/2.
    double M560 = qbr!=0 ? My6+M440/l45*(l45/2+qbr2*cr/qbr) : My6+M440/l45*(l45/2);
    
    // Left column vertical force as a moment sum divided by the width. M220 = -20, b = 10,
    // gStlinks = 5, qb = 2 and no column loads give -2 - 5 - 10 = -17.
    double N120 = M220/b-gStlinks+(qbl*l23*l23*0.5+qbl2*(cl*(8+cl*0.5))-qbr*l45*l45*0.5
            -qbr2*(cr*(8+cr*0.5))-qb2*(h3*(l23+h3*0.5))-qb*b*b*0.5)/b;
    // Vertical equilibrium over the whole frame, the same relation as NRechts in the loop.
    double N450 = -N120-gStlinks-gStrechts-qb*b;
    // Normal force at the right beam end, projected with the beam inclination (Math.cos and
    // Math.sin take radians); l45*l45 - 64 is l45² minus 8², covering the band above 8 m.
    double N430 = Math.cos(rahm.getRiegel().getNeigung())
            *(M440/l45-0.5/l45*(qbr*l45*l45+qbr2*(l45*l45-64)))
            -Math.sin(rahm.getRiegel().getNeigung())*(N450+gStrechts);
    // The left-end normal force is the right-end value minus the projected loads qb2*h3 and qb*b.
    double N340 = N430-Math.cos(rahm.getRiegel().getNeigung())*qb2*h3
            -Math.sin(rahm.getRiegel().getNeigung())*qb*b;
    
    
    // Kellerwand
    double Q110 = M220/l12      + eahp*l12/2 + eah*l12/3;
    // Shear at end 2 of the basement wall: Q110 minus the rectangular (eahp*l12) and triangular
    // (eah*l12/2) resultants. M220 = 0, eah = 6, eahp = 0 and l12 = 3 give Q110 = 6 and Q120 = 6 -
    // 9 = -3.
    double Q120 = Q110 - eahp*l12 - eah*l12/2;
    
    // Stiel 23
    double Q230 = M330/l23-M220/l23+qbl*l23/2+qbl2*cl*cl/2/l23;
    
    // Q23mo bei 8 m
    // Q23do am oberen Stielende
    double Q23mo = Q230 - qbl*8;
    // Q23mo subtracts the uniform load over the first 8 m, and Q23do subtracts the full load over
    // the remaining cl: Q230 = 10, qbl = 1, qbl2 = 0.5 and cl = 2 give 2, then -1.
    double Q23do = Q23mo - (qbl+qbl2)*cl;
    
    // Riegel
    double Q340 = Q23do*Math.sin(rahm.getRiegel().getNeigung())
            -(N120+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
    // Right-end beam shear: the left-end shear plus the projected qb2*h3, minus the projected roof
    // load qb*b.
    double Q440 = Q340+qb2*h3*Math.sin(rahm.getRiegel().getNeigung())
            -qb*b*Math.cos(rahm.getRiegel().getNeigung());
    
    // Stiel 45
    // Q45mu bei 8 m
    // Q45mo am oberen Stielende
    double Q550 = -M440/l45 - qbr*l45/2 - qbr2*cr*cr/2/l45;
    // The right column adds the loads instead: Q550 = -10 and qbr = 1 give Q45mu = -2; with qbr2 =
    // 0.5 and cr = 2, Q45mo = -2 + 3 = 1.
    double Q45mu = Q550 + qbr*8;
    double Q45mo = Q45mu + (qbr+qbr2)*cr;
    
    // Rahmeninformationen uebertragen
    //
    //Schnittgroessen Kellerwand
    rahm.getKeller().setM22(0, M220);
    // The first argument of every setter below is the case index; index 0 holds Lastfall 0.
    rahm.getKeller().setN12(0, N120);
    rahm.getKeller().setQ11(0, Q110);
    rahm.getKeller().setQ22u(0,Q120);
    
    //Schnittgroessen Stiel 23
    rahm.getLinkerStiel().setM22(0,M220);
    rahm.getLinkerStiel().setM33(0,M330);
    rahm.getLinkerStiel().setN12(0,N120);
    rahm.getLinkerStiel().setQ22o(0,Q230);
    rahm.getLinkerStiel().setQ238m(0,Q23mo);
    rahm.getLinkerStiel().setQ33u(0,Q23do);
    
    //Schnittgroessen Riegel(34)
    rahm.getRiegel().setM33(0,M330);
    rahm.getRiegel().setM34(0,M34m);
    rahm.getRiegel().setM44(0,M440);
    rahm.getRiegel().setN34(0,N340);
    rahm.getRiegel().setN43(0,N430);
    rahm.getRiegel().setQ33o(0,Q340);
    rahm.getRiegel().setQ44o(0,Q440);
    
    //Schnittgroessen Stiel 45
    rahm.getRechterStiel().setM44(0,M440);
    rahm.getRechterStiel().setM45(0,M560);
    rahm.getRechterStiel().setN45(0,N450);
    rahm.getRechterStiel().setQ44u(0,Q45mo);
    rahm.getRechterStiel().setQ458m(0,Q45mu);
    rahm.getRechterStiel().setQ55(0,Q550);
    
    //Fesselkraefte
    rahm.setY1(0, Y1);
    // The Y values are stored as they stand after the loop; they also stay in the fields as the
    // starting point of the next case.
    rahm.setY2(0, Y2);
    rahm.setY3(0, Y3);
    rahm.setY4(0, Y4);
    
  }
  ////////////////////////
  //Gleichungstypen Ib  //
  ////////////////////////
  private void setGK_Ib(){
    //Schiefstellung fuer Y2
    double deltaY2 = 0.0025*Math.sqrt(5/Math.max(l12+l23,l45))*0.5*1.7071067812*Math.max(l12+l23,l45);
    
    // Stiellasten rechts/links: 0-8 m und Zuwachs 8-20 m
    double qbr = -wls0_8;
    // Suction on the right column enters negated, and qbr2 is the step to the 8-20 m value: wls0_8
    // = 0.5 and wls8_20 = 0.7 give qbr = -0.5 and qbr2 = -0.2.
    double qbr2= -wls8_20+wls0_8;
    double qbl = wld0_8;
    // Left column pressure: qbl is the 0-8 m value, and qbl2 is its increase above 8 m.
    double qbl2= wld8_20-wld0_8;
    // Riegellast und Last auf der Hoehendifferenz
    double qb  = gRg-wsog;
    // Roof suction lowers the roof load, so gRg = 2 and wsog = 0.5 give qb = 1.5; the suction also
    // acts on the height difference through qb2.
    double qb2 = wsog;
    
    // Lastfall 1 leaves out the parabolic earth pressure part, which matters for Q110 and Q120.
    eahp = 0.;
    
    M210 = M210_e_ah;
    // The left-side pressure fixed-end moments go with this wind direction.
    M230 = M230_w_links_Druck;
    M320 = M320_w_links_Druck;
    // Roof beam moment from dead load and suction only, without snow.
    M340 = M340_g_Rg+M340_w_Sog;
    M430 = M430_g_Rg+M430_w_Sog;
    M450 = M450_w_links_Sog;
    
    Z10 = M230-M210;
    // First-order row 2 load term: fixed-end moments per length plus the horizontal column and
    // height-difference loads; with cl = cr = 0 the 8-20 m terms drop out.
    Z20 = -M230/l23+M320/l23-M450/l45+(qbr*l45-qbl*l23)*0.5-qbl2*cl*(8+cl/2)/l23
            +qbr2*cr*(8+cr/2)/l45+qb2*h3;
    Z30 = M340-M320;
    Z40 = M450-M430;
    
    double Y2Alt;
    // iterative Bestimmung von Y2 mit Schiefstellung
    do{
      Y2Alt = Y2;
      // Same iteration scheme as in setGK_Ia, with the wind terms now present.
      setCramer();
      //Vorzeichen der Schiefstellung wie Y2
      deltaY2 = (Y2>=0) ? Math.abs(deltaY2) : Math.abs(deltaY2)*-1;
      
      // Unlike case 0, the moment sum contains the column wind and height-difference terms; it is
      // the same expression later used for N120.
      double NLinks = (M210+M211*Y1)/b-gStlinks+(qbl*l23*l23*0.5+qbl2*(cl*(8+cl*0.5))
              -qbr*l45*l45*0.5-qbr2*(cr*(8+cr*0.5))-qb2*(h3*(l23+h3*0.5))
              -qb*b*b*0.5)/b;
      double NRechts = -NLinks-gStlinks-gStrechts-qb*b;
      // Repeats the first-order terms and adds the second-order terms, using the current Y2 plus
      // the sign-matched imperfection.
      Z20 = -M230/l23+M320/l23-M450/l45+(qbr*l45-qbl*l23)*0.5
             -qbl2*cl*(8+cl/2)/l23+qbr2*cr*(8+cr/2)/l45+qb2*h3
              + NLinks*(Y2+deltaY2)/l23
              + NRechts*(Y2+deltaY2)/l45;
    }while(Math.abs(Y2-Y2Alt)>0.001*Math.abs(Y2Alt));
    //Schnittgroessenberechnung
    
    double My4 = -qb2*h3*h3/8 + qb*b*b/8;
    
    // My6 is nonzero here only when cr > 0 gives a nonzero wind increment qbr2.
    double My6 = 0;
    if(qbr2!=0&&qbr!=0)
      My6 = qbr2*cr*(cr/2+(0.5*l45-qbr2+qbr*cr)*(0.5*cr/l45-1))
            +qbr*0.5*(l45*(0.5*l45-qbr2/qbr*cr)-(0.5*l45-qbr2/qbr*cr)*(0.5*l45-qbr2/qbr*cr));
    
    double M220 = M210+M211*Y1;
    double M330 = M320+M321*Y1+M322*Y2+M323*Y3;
    // Right end moment from the fixed-end moment M450 and the unit moments of Y2 and Y4.
    double M440 = M450+M452*Y2+M454*Y4;
    double M34m = My4 + M330/2 + M440/2;
    double M560 = qbr!=0 ? My6+M440/l45*(l45/2+qbr2*cr/qbr) : My6+M440/l45*(l45/2);
    
    // Uses the same formula and Y1 as NLinks in the last loop pass, so N120 equals that value.
    double N120 = M220/b-gStlinks+(qbl*l23*l23*0.5+qbl2*(cl*(8+cl*0.5))
            -qbr*l45*l45*0.5-qbr2*(cr*(8+cr*0.5))-qb2*(h3*(l23+h3*0.5))
            -qb*b*b*0.5)/b;
    double N450 = -N120-gStlinks-gStrechts-qb*b;
    // Same projection as in case 0; now the qbr and qbr2 terms carry the wind on the right column.
    double N430 = Math.cos(rahm.getRiegel().getNeigung())
            *(M440/l45-0.5/l45*(qbr*l45*l45+qbr2*(l45*l45-64)))
            -Math.sin(rahm.getRiegel().getNeigung())*(N450+gStrechts);
    double N340 = N430-Math.cos(rahm.getRiegel().getNeigung())*qb2*h3
            -Math.sin(rahm.getRiegel().getNeigung())*qb*b;
    
    
    // Kellerwand
    double Q110 = M220/l12      + eahp*l12/2 + eah*l12/3;
    double Q120 = Q110 - eahp*l12 - eah*l12/2;
    
    // Stiel 23
    double Q230 = M330/l23-M220/l23+qbl*l23/2+qbl2*cl*cl/2/l23;
    // Example with l23 = 6: cl is 0, and Q23do equals Q23mo.
    double Q23mo = Q230 - qbl*8;
    double Q23do = Q23mo - (qbl+qbl2)*cl;
    
    // Riegel
    double Q340 = Q23do*Math.sin(rahm.getRiegel().getNeigung())
            -(N120+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
    // qb2 = wsog adds a projected share over the height difference h3.
    double Q440 = Q340+qb2*h3*Math.sin(rahm.getRiegel().getNeigung())
            -qb*b*Math.cos(rahm.getRiegel().getNeigung());
    
    
    // Stiel 45
    // Q45mu bei 8 m
    // Q45mo am oberen Stielende
    double Q550 = -M440/l45 - qbr*l45/2 - qbr2*cr*cr/2/l45;
    // Right column shears with the negated suction loads qbr and qbr2.
    double Q45mu = Q550 + qbr*8;
    double Q45mo = Q45mu + (qbr+qbr2)*cr;
    
    
    // Rahmeninformationen uebertragen
    //
    //Schnittgroessen Kellerwand
    rahm.getKeller().setM22(1, M220);
    // Index 1 holds Lastfall 1, wind with pressure on the left column.
    rahm.getKeller().setN12(1, N120);
    rahm.getKeller().setQ11(1, Q110);
    rahm.getKeller().setQ22u(1, Q120);
    
    //Schnittgroessen Stiel 23
    rahm.getLinkerStiel().setM22(1,M220);
    rahm.getLinkerStiel().setM33(1,M330);
    rahm.getLinkerStiel().setN12(1, N120);
    rahm.getLinkerStiel().setQ22o(1, Q230);
    rahm.getLinkerStiel().setQ238m(1, Q23mo);
    rahm.getLinkerStiel().setQ33u(1, Q23do);
    
    //Schnittgroessen Riegel(34)
    rahm.getRiegel().setM33(1,M330);
    rahm.getRiegel().setM34(1,M34m);
    rahm.getRiegel().setM44(1,M440);
    rahm.getRiegel().setN34(1, N340);
    rahm.getRiegel().setN43(1, N430);
    rahm.getRiegel().setQ33o(1,Q340);
    rahm.getRiegel().setQ44o(1, Q440);
    
    //Schnittgroessen Stiel 45
    rahm.getRechterStiel().setM44(1,M440);
    rahm.getRechterStiel().setM45(1,M560);
    rahm.getRechterStiel().setN45(1,N450);
    rahm.getRechterStiel().setQ44u(1,Q45mo);
    rahm.getRechterStiel().setQ458m(1, Q45mu);
    rahm.getRechterStiel().setQ55(1,  Q550);
    
    //Fesselkraefte
    rahm.setY1(1, Y1);
    rahm.setY2(1, Y2);
    rahm.setY3(1, Y3);
    rahm.setY4(1, Y4);
  }
  
  /////////////////////
  //Gleichungstyp Ic //
  /////////////////////
  private void setGK_Ic(){
    //Schiefstellung fuer Y2
    double deltaY2 = 0.0025*Math.sqrt(5/Math.max(l12+l23,l45))*0.5*1.7071067812*Math.max(l12+l23,l45);
    
    
    // Stiellasten rechts/links: 0-8 m und Zuwachs 8-20 m
    double qbr = wrd0_8;
    // Mirror of case 1: pressure now acts on the right column, so qbr = wrd0_8 and qbr2 is its
    // increase above 8 m.
    double qbr2= wrd8_20 - wrd0_8;
    // Suction on the left column enters negated: wrs0_8 = 0.5 gives qbl = -0.5.
    double qbl = -wrs0_8;
    double qbl2= -wrs8_20 + wrs0_8;
    // Riegellast und Last auf der Hoehendifferenz
    double qb  = gRg-wsog;
    double qb2 = wsog;
    
    eahp = 0.;
    
    M210 = M210_e_ah;
    // Right-side suction moments for the left column, and right-side pressure for M450.
    M230 = M230_w_rechts_Sog;
    M320 = M320_w_rechts_Sog;
    M340 = M340_g_Rg+M340_w_Sog;
    M430 = M430_g_Rg+M430_w_Sog;
    M450 = M450_w_rechts_Druck;
    
    Z10 = M230-M210;
    // Same row 2 expression as in setGK_Ib; only the signs and sides of the column loads differ.
    Z20 = -M230/l23+M320/l23-M450/l45+(qbr*l45-qbl*l23)*0.5-qbl2*cl*(8+cl/2)/l23
            +qbr2*cr*(8+cr/2)/l45+qb2*h3;
    Z30 = M340-M320;
    Z40 = M450-M430;
    
    double Y2Alt;
    // iterative Bestimmung von Y2 mit Schiefstellung
    do{
      Y2Alt = Y2;
      // Solves again with the Z20 rebuilt in the previous pass.
      setCramer();
      //Vorzeichen der Schiefstellung wie Y2
      deltaY2 = (Y2>=0) ? Math.abs(deltaY2) : Math.abs(deltaY2)*-1;
      
      // Moment sum with the mirrored wind loads; the same expression returns as N120.
      double NLinks = (M210+M211*Y1)/b-gStlinks+(qbl*l23*l23*0.5+qbl2*(cl*(8+cl*0.5))
              -qbr*l45*l45*0.5-qbr2*(cr*(8+cr*0.5))-qb2*(h3*(l23+h3*0.5))
              -qb*b*b*0.5)/b;
      double NRechts = -NLinks-gStlinks-gStrechts-qb*b;
      Z20 = -M230/l23+M320/l23-M450/l45+(qbr*l45-qbl*l23)*0.5
             -qbl2*cl*(8+cl/2)/l23+qbr2*cr*(8+cr/2)/l45+qb2*h3
              + NLinks*(Y2+deltaY2)/l23
              + NRechts*(Y2+deltaY2)/l45;
    }while(Math.abs(Y2-Y2Alt)>0.001*Math.abs(Y2Alt));
    //Schnittgroessenberechnung
    
    double My4 = -qb2*h3*h3/8 + qb*b*b/8;
    
    double My6 = 0;
    if(qbr2!=0&&qbr!=0){
      My6 = qbr2*cr*(cr/2+(0.5*l45-qbr2+qbr*cr)*(0.5*cr/l45-1))
            +qbr*0.5*(l45*(0.5*l45-qbr2/qbr*cr)-(0.5*l45-qbr2/qbr*cr)*(0.5*l45-qbr2/qbr*cr));
    }
    
    double M220 = M210+M211*Y1;
    double M330 = M320+M321*Y1+M322*Y2+M323*Y3;
    // With the pressure on the right column, the right end moment takes the pressure fixed-end
    // moment.
    double M440 = M450+M452*Y2+M454*Y4;
    double M34m = My4 + M330/2 + M440/2;
    double M560 = qbr!=0 ? My6+M440/l45*(l45/2+qbr2*cr/qbr) : My6+M440/l45*(l45/2);
    
    double N120 = M220/b-gStlinks+(qbl*l23*l23*0.5+qbl2*(cl*(8+cl*0.5))
            -qbr*l45*l45*0.5-qbr2*(cr*(8+cr*0.5))-qb2*(h3*(l23+h3*0.5))
            -qb*b*b*0.5)/b;
    double N450 = -N120-gStlinks-gStrechts-qb*b;
    double N430 = Math.cos(rahm.getRiegel().getNeigung())
            *(M440/l45-0.5/l45*(qbr*l45*l45+qbr2*(l45*l45-64)))
            -Math.sin(rahm.getRiegel().getNeigung())*(N450+gStrechts);
    double N340 = N430-Math.cos(rahm.getRiegel().getNeigung())*qb2*h3
            -Math.sin(rahm.getRiegel().getNeigung())*qb*b;
    
    
    // Kellerwand
    double Q110 = M220/l12      + eahp*l12/2 + eah*l12/3;
    double Q120 = Q110 - eahp*l12 - eah*l12/2;
    
    // Stiel 23
    double Q230 = M330/l23-M220/l23+qbl*l23/2+qbl2*cl*cl/2/l23;
    // qbl is negative here, so subtracting qbl*8 raises the shear.
    double Q23mo = Q230 - qbl*8;
    double Q23do = Q23mo - (qbl+qbl2)*cl;
    
    // Riegel
    double Q340 = Q23do*Math.sin(rahm.getRiegel().getNeigung())
            -(N120+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
    double Q440 = Q340+qb2*h3*Math.sin(rahm.getRiegel().getNeigung())
            -qb*b*Math.cos(rahm.getRiegel().getNeigung());
    
    
    // Stiel 45
    double Q550 = -M440/l45 - qbr*l45/2 - qbr2*cr*cr/2/l45;
    // Q45mu bei 8 m
    // Q45mo am oberen Stielende
    double Q45mu = Q550 + qbr*8;
    double Q45mo = Q45mu + (qbr+qbr2)*cr;
    
    // Rahmeninformationen uebertragen
    //
    //Schnittgroessen Kellerwand
    rahm.getKeller().setM22(2, M220);
    // Index 2 holds Lastfall 2, wind with pressure on the right column.
    rahm.getKeller().setN12(2, N120);
    rahm.getKeller().setQ11(2, Q110);
    rahm.getKeller().setQ22u(2, Q120);
    
    //Schnittgroessen Stiel 23
    rahm.getLinkerStiel().setM22(2,M220);
    rahm.getLinkerStiel().setM33(2,M330);
    rahm.getLinkerStiel().setN12(2, N120);
    rahm.getLinkerStiel().setQ22o(2, Q230);
    rahm.getLinkerStiel().setQ238m(2, Q23mo);
    rahm.getLinkerStiel().setQ33u(2, Q23do);
    
    //Schnittgroessen Riegel(34)
    rahm.getRiegel().setM33(2,M330);
    rahm.getRiegel().setM34(2,M34m);
    rahm.getRiegel().setM44(2,M440);
    rahm.getRiegel().setN34(2, N340);
    rahm.getRiegel().setN43(2, N430);
    rahm.getRiegel().setQ33o(2,Q340);
    rahm.getRiegel().setQ44o(2, Q440);
    
    //Schnittgroessen Stiel 45
    rahm.getRechterStiel().setM44(2,M440);
    rahm.getRechterStiel().setM45(2,M560);
    rahm.getRechterStiel().setN45(2,N450);
    rahm.getRechterStiel().setQ44u(2,Q45mo);
    rahm.getRechterStiel().setQ458m(2, Q45mu);
    rahm.getRechterStiel().setQ55(2,  Q550);
    
    //Fesselkraefte
    rahm.setY1(2, Y1);
    rahm.setY2(2, Y2);
    rahm.setY3(2, Y3);
    rahm.setY4(2, Y4);
  }
  
  ////////////////////
  //Gleichungstyp Id//
  ////////////////////
  private void setGK_Id(){
    //Schiefstellung fuer Y2
    double deltaY2 = 0.0025*Math.sqrt(5/Math.max(l12+l23,l45))*0.5*1.7071067812*Math.max(l12+l23,l45);
    
    // Stiellasten rechts/links: 0-8 m und Zuwachs 8-20 m
    double qbr = 0;
    // No wind and no snow: all column loads are zero, and qb below is the dead load alone.
    double qbr2= 0;
    double qbl = 0;
    double qbl2= 0;
    // Riegellast und Last auf der Hoehendifferenz
    double qb  = gRg;
    // No load on the height difference in this case.
    double qb2 = 0;
    
    //mit parabelfoermigem Erddruck
    eahp = rahm.getErddruck().getPErd(l12);
    
    // Both earth pressure moments; eahp was reloaded just above after Ia to Ic had zeroed it, so
    // Q110 and Q120 also include the parabolic part.
    M210 = M210_e_ah+M210_e_ahp;
    M230 = 0;
    M320 = 0;
    // Roof moment from dead load alone, matching qb = gRg.
    M340 = M340_g_Rg;
    M430 = M430_g_Rg;
    M450 = 0;
    
    Z10 = M230-M210;
    // All column-load terms are zero here, so Z20 reduces to the fixed-end moment terms.
    Z20 = -M230/l23+M320/l23-M450/l45+(qbr*l45-qbl*l23)*0.5-qbl2*cl*(8+cl/2)/l23
            +qbr2*cr*(8+cr/2)/l45+qb2*h3;
    Z30 = M340-M320;
    Z40 = M450-M430;
    
    double Y2Alt;
    // iterative Bestimmung von Y2 mit Schiefstellung
    do{
      Y2Alt = Y2;
      // Each pass re-solves the restraint system with the second-order Z20.
      setCramer();
      //Vorzeichen der Schiefstellung wie Y2
      deltaY2 = (Y2>=0) ? Math.abs(deltaY2) : Math.abs(deltaY2)*-1;
      // Without column loads only the qb*b*b*0.5 term remains inside the bracket.
      double NLinks = (M210+M211*Y1)/b-gStlinks+(qbl*l23*l23*0.5+qbl2*(cl*(8+cl*0.5))
              -qbr*l45*l45*0.5-qbr2*(cr*(8+cr*0.5))-qb2*(h3*(l23+h3*0.5))
              -qb*b*b*0.5)/b;
      double NRechts = -NLinks-gStlinks-gStrechts-qb*b;
      Z20 = -M230/l23+M320/l23-M450/l45+(qbr*l45-qbl*l23)*0.5-qbl2*cl*(8+cl/2)/l23
             +qbr2*cr*(8+cr/2)/l45+qb2*h3
              + NLinks*(Y2+deltaY2)/l23
              + NRechts*(Y2+deltaY2)/l45;
    }while(Math.abs(Y2-Y2Alt)>0.001*Math.abs(Y2Alt));
    //Schnittgroessenberechnung
    
    double My4 = -qb2*h3*h3/8 + qb*b*b/8;
    
    double My6 = 0;
    if(qbr2!=0&&qbr!=0){
      My6 = qbr2*cr*(cr/2+(0.5*l45-qbr2+qbr*cr)*(0.5*cr/l45-1))
            +qbr*0.5*(l45*(0.5*l45-qbr2/qbr*cr)-(0.5*l45-qbr2/qbr*cr)*(0.5*l45-qbr2/qbr*cr));
    }
    
    // M210 now contains both earth pressure parts, so the foot moment includes the parabolic
    // share.
    double M220 = M210+M211*Y1;
    double M330 = M320+M321*Y1+M322*Y2+M323*Y3;
    double M440 = M450+M452*Y2+M454*Y4;
    double M34m = My4 + M330/2 + M440/2;
    double M560 = qbr!=0 ? My6+M440/l45*(l45/2+qbr2*cr/qbr) : My6+M440/l45*(l45/2);
    
    double N120 = M220/b-gStlinks+(qbl*l23*l23*0.5+qbl2*(cl*(8+cl*0.5))-qbr*l45*l45*0.5
            -qbr2*(cr*(8+cr*0.5))-qb2*(h3*(l23+h3*0.5))-qb*b*b*0.5)/b;
    double N450 = -N120-gStlinks-gStrechts-qb*b;
    double N430 = Math.cos(rahm.getRiegel().getNeigung())
            *(M440/l45-0.5/l45*(qbr*l45*l45+qbr2*(l45*l45-64)))
            -Math.sin(rahm.getRiegel().getNeigung())*(N450+gStrechts);
    double N340 = N430-Math.cos(rahm.getRiegel().getNeigung())*qb2*h3
            -Math.sin(rahm.getRiegel().getNeigung())*qb*b;
    
    
    // Kellerwand
    double Q110 = M220/l12      + eahp*l12/2 + eah*l12/3;
    double Q120 = Q110 - eahp*l12 - eah*l12/2;
    
    // Stiel 23
    double Q230 = M330/l23-M220/l23+qbl*l23/2+qbl2*cl*cl/2/l23;
    double Q23mo = Q230 - qbl*8;
    double Q23do = Q23mo - (qbl+qbl2)*cl;
    
    // Riegel
    double Q340 = Q23do*Math.sin(rahm.getRiegel().getNeigung())
            -(N120+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
    double Q440 = Q340+qb2*h3*Math.sin(rahm.getRiegel().getNeigung())
            -qb*b*Math.cos(rahm.getRiegel().getNeigung());
    
    
    // Stiel 45
    // Q45mu bei 8 m
    // Q45mo am oberen Stielende
    double Q550 = -M440/l45 - qbr*l45/2 - qbr2*cr*cr/2/l45;
    double Q45mu = Q550 + qbr*8;
    double Q45mo = Q45mu + (qbr+qbr2)*cr;
    
    // Rahmeninformationen uebertragen
    //
    //Schnittgroessen Kellerwand
    rahm.getKeller().setM22(3, M220);
    // Index 3 holds Lastfall 3, earth pressure with its parabolic part and no wind.
    rahm.getKeller().setN12(3, N120);
    rahm.getKeller().setQ11(3, Q110);
    rahm.getKeller().setQ22u(3, Q120);
    
    //Schnittgroessen Stiel 23
    rahm.getLinkerStiel().setM22(3,M220);
    rahm.getLinkerStiel().setM33(3,M330);
    rahm.getLinkerStiel().setN12(3, N120);
    rahm.getLinkerStiel().setQ22o(3, Q230);
    rahm.getLinkerStiel().setQ238m(3, Q23mo);
    rahm.getLinkerStiel().setQ33u(3, Q23do);
    
    //Schnittgroessen Riegel(34)
    rahm.getRiegel().setM33(3,M330);
    rahm.getRiegel().setM34(3,M34m);
    rahm.getRiegel().setM44(3,M440);
    rahm.getRiegel().setN34(3, N340);
    rahm.getRiegel().setN43(3, N430);
    rahm.getRiegel().setQ33o(3,Q340);
    rahm.getRiegel().setQ44o(3, Q440);
    
    //Schnittgroessen Stiel 45
    rahm.getRechterStiel().setM44(3,M440);
    rahm.getRechterStiel().setM45(3,M560);
    rahm.getRechterStiel().setN45(3,N450);
    rahm.getRechterStiel().setQ44u(3,Q45mo);
    rahm.getRechterStiel().setQ458m(3, Q45mu);
    rahm.getRechterStiel().setQ55(3,  Q550);
    
    //Fesselkraefte
    rahm.setY1(3, Y1);
    rahm.setY2(3, Y2);
    rahm.setY3(3, Y3);
    rahm.setY4(3, Y4);
  }
  ///////////////////////
  //Gleichungstypen IIa//
  ///////////////////////
  private void setGK_IIa(){
    //Schiefstellung fuer Y2
    double deltaY2 = 0.0025*Math.sqrt(5/Math.max(l12+l23,l45))*0.5*1.7071067812*Math.max(l12+l23,l45);
    
    //Lastfaktor 0.9 auf alle Lasten, bleibt fuer IIb erhalten
    gRg = 0.9*gRg;
    // The 0.9 factor is written into the fields themselves; setGK_IIb runs next and reuses these
    // scaled values.
    sd = 0.9*sd;
    wsog = 0.9*wsog;
    // eahp is read again from the frame because earlier cases overwrote it; it becomes 0.9 times
    // the parabolic earth pressure.
    eahp = 0.9*rahm.getErddruck().getPErd(l12);
    // Scaled eah enters Q110 and Q120; the fixed-end moments are scaled separately below.
    eah = 0.9*eah;
    gStlinks = 0.9*gStlinks;
    gStrechts = 0.9*gStrechts;
    wld0_8 = 0.9*wld0_8;
    wld8_20 = 0.9*wld8_20;
    wls0_8 = 0.9*wls0_8;
    wls8_20 = 0.9*wls8_20;
    wrd0_8 = 0.9*wrd0_8;
    wrd8_20 = 0.9*wrd8_20;
    wrs0_8 = 0.9*wrs0_8;
    wrs8_20 = 0.9*wrs8_20;
    // Stiellasten rechts/links: 0-8 m und Zuwachs 8-20 m
    double qbr = -wls0_8;
    // Left pressure and right suction from the fields scaled above, as in setGK_Ib.
    double qbr2= -wls8_20 + wls0_8;
    double qbl = wld0_8;
    double qbl2= wld8_20 - wld0_8;
    // Riegellast und Last auf der Hoehendifferenz
    double qb  = gRg+sd-wsog;
    // With sd in qb, the roof load here combines dead load, snow and suction: gRg = 1.8, sd = 0.9
    // and wsog = 0.45 give qb = 2.25.
    double qb2 = wsog;
    
    // The fixed-end moments were computed from unscaled loads, so the factor is applied here once:
    // -5.25 and -11.25 give M210 = 0.9*(-16.5) = -14.85.
    M210 = 0.9*(M210_e_ah + M210_e_ahp);
    M230 = 0.9*M230_w_links_Druck;
    M320 = 0.9*M320_w_links_Druck;
    // The roof moment combines dead load, snow and suction, all at 0.9.
    M340 = 0.9*(M340_g_Rg+M340_s+M340_w_Sog);
    M430 = 0.9*(M430_g_Rg+M430_s+M430_w_Sog);
    M450 = 0.9*M450_w_links_Sog;
    
    Z10 = M230-M210;
    // The load terms use the scaled q values, so Z20 is at 0.9 level throughout.
    Z20 = -M230/l23+M320/l23-M450/l45+(qbr*l45-qbl*l23)*0.5-qbl2*cl*(8+cl/2)/l23
            +qbr2*cr*(8+cr/2)/l45+qb2*h3;
    Z30 = M340-M320;
    Z40 = M450-M430;
    
    double Y2Alt;
    // iterative Bestimmung von Y2 mit Schiefstellung
    do{
      Y2Alt = Y2;
      // The imperfection deltaY2 is not scaled, only the loads.
      setCramer();
      //Vorzeichen der Schiefstellung wie Y2
      deltaY2 = (Y2>=0) ? Math.abs(deltaY2) : Math.abs(deltaY2)*-1;
      
      // NLinks uses the scaled gStlinks and the scaled wind and roof loads.
      double NLinks = (M210+M211*Y1)/b-gStlinks+(qbl*l23*l23*0.5+qbl2*(cl*(8+cl*0.5))
              -qbr*l45*l45*0.5-qbr2*(cr*(8+cr*0.5))-qb2*(h3*(l23+h3*0.5))
              -qb*b*b*0.5)/b;
      double NRechts = -NLinks-gStlinks-gStrechts-qb*b;
      Z20 = -M230/l23+M320/l23-M450/l45+(qbr*l45-qbl*l23)*0.5
             -qbl2*cl*(8+cl/2)/l23+qbr2*cr*(8+cr/2)/l45+qb2*h3
              + NLinks*(Y2+deltaY2)/l23
              + NRechts*(Y2+deltaY2)/l45;
    }while(Math.abs(Y2-Y2Alt)>0.001*Math.abs(Y2Alt));
    
    //Schnittgroessenberechnung
    double My4 = -qb2*h3*h3/8 + qb*b*b/8;
    
    double My6 = 0;
    if(qbr2!=0&&qbr!=0){
      My6 = qbr2*cr*(cr/2+(0.5*l45-qbr2+qbr*cr)*(0.5*cr/l45-1))
            +qbr*0.5*(l45*(0.5*l45-qbr2/qbr*cr)-(0.5*l45-qbr2/qbr*cr)*(0.5*l45-qbr2/qbr*cr));
    }
    
    // M210 already contains the 0.9 factor and both earth pressure parts.
    double M220 = M210+M211*Y1;
    double M330 = M320+M321*Y1+M322*Y2+M323*Y3;
    double M440 = M450+M452*Y2+M454*Y4;
    double M34m = My4 + M330/2 + M440/2;
    double M560 = qbr!=0 ? My6+M440/l45*(l45/2+qbr2*cr/qbr) : My6+M440/l45*(l45/2);
    // Same vertical force formula as in the other cases, fed with the scaled loads.
    double N120 = M220/b-gStlinks+(qbl*l23*l23*0.5+qbl2*(cl*(8+cl*0.5))
            -qbr*l45*l45*0.5-qbr2*(cr*(8+cr*0.5))-qb2*h3*(l23+h3*0.5)-qb*b*b*0.5)
            /b;
    double N450 = -N120-gStlinks-gStrechts-qb*b;
    double N430 = Math.cos(rahm.getRiegel().getNeigung())
            *(M440/l45-0.5/l45*(qbr*l45*l45+qbr2*(l45*l45-64)))
            -Math.sin(rahm.getRiegel().getNeigung())*(N450+gStrechts);
    double N340 = N430-Math.cos(rahm.getRiegel().getNeigung())*qb2*h3
            -Math.sin(rahm.getRiegel().getNeigung())*qb*b;
    
    
    // Kellerwand
    double Q110 = M220/l12      + eahp*l12/2 + eah*l12/3;
    double Q120 = Q110 - eahp*l12 - eah*l12/2;
    
    // Stiel 23
    double Q230 = M330/l23-M220/l23+qbl*l23/2+qbl2*cl*cl/2/l23;
    double Q23mo = Q230 - qbl*8;
    double Q23do = Q23mo - (qbl+qbl2)*cl;
    
    // Riegel
    double Q340 = Q23do*Math.sin(rahm.getRiegel().getNeigung())
            -(N120+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
    double Q440 = Q340+qb2*h3*Math.sin(rahm.getRiegel().getNeigung())
            -qb*b*Math.cos(rahm.getRiegel().getNeigung());
    
    
    // Stiel 45
    // Q45mu bei 8 m
    // Q45mo am oberen Stielende
    double Q550 = -M440/l45 - qbr*l45/2 - qbr2*cr*cr/2/l45;
    double Q45mu = Q550 + qbr*8;
    double Q45mo = Q45mu + (qbr+qbr2)*cr;
    
    // Rahmeninformationen uebertragen
    //
    //Schnittgroessen Kellerwand
    rahm.getKeller().setM22(4, M220);
    // Index 4 holds Lastfall 4, 0.9-fold loads with pressure on the left column.
    rahm.getKeller().setN12(4, N120);
    rahm.getKeller().setQ11(4, Q110);
    rahm.getKeller().setQ22u(4, Q120);
    
    //Schnittgroessen Stiel 23
    rahm.getLinkerStiel().setM22(4,M220);
    rahm.getLinkerStiel().setM33(4,M330);
    rahm.getLinkerStiel().setN12(4, N120);
    rahm.getLinkerStiel().setQ22o(4, Q230);
    rahm.getLinkerStiel().setQ238m(4, Q23mo);
    rahm.getLinkerStiel().setQ33u(4, Q23do);
    
    //Schnittgroessen Riegel(34)
    rahm.getRiegel().setM33(4,M330);
    rahm.getRiegel().setM34(4,M34m);
    rahm.getRiegel().setM44(4,M440);
    rahm.getRiegel().setN34(4, N340);
    rahm.getRiegel().setN43(4, N430);
    rahm.getRiegel().setQ33o(4,Q340);
    rahm.getRiegel().setQ44o(4, Q440);
    
    //Schnittgroessen Stiel 45
    rahm.getRechterStiel().setM44(4,M440);
    rahm.getRechterStiel().setM45(4,M560);
    rahm.getRechterStiel().setN45(4,N450);
    rahm.getRechterStiel().setQ44u(4,Q45mo);
    rahm.getRechterStiel().setQ458m(4, Q45mu);
    rahm.getRechterStiel().setQ55(4,  Q550);
    
    //Fesselkraefte
    rahm.setY1(4, Y1);
    rahm.setY2(4, Y2);
    rahm.setY3(4, Y3);
    rahm.setY4(4, Y4);
    
  }
  
  ///////////////////////
  //Gleichungstypen IIb//
  ///////////////////////
  private void setGK_IIb(){
    //Schiefstellung fuer Y2
    double deltaY2 = 0.0025*Math.sqrt(5/Math.max(l12+l23,l45))*0.5*1.7071067812*Math.max(l12+l23,l45);
    
    // Stiellasten rechts/links: 0-8 m und Zuwachs 8-20 m (bereits mit 0.9 aus IIa)
    double qbr = wrd0_8;
    // Right pressure and left suction come from fields setGK_IIa has already multiplied by 0.9, so
    // no further factor is applied here.
    double qbr2= wrd8_20 - wrd0_8;
    double qbl = -wrs0_8;
    double qbl2= -wrs8_20 + wrs0_8;
    // Riegellast und Last auf der Hoehendifferenz
    double qb  = gRg+sd-wsog;
    // qb2 is the suction scaled in setGK_IIa.
    double qb2 = wsog;
    
    // Same value as in setGK_IIa: 0.9 times the parabolic earth pressure freshly read from the
    // frame.
    eahp = 0.9*rahm.getErddruck().getPErd(l12);
    
    // The stored fixed-end moments are unscaled, so the factor is applied again here, as in
    // setGK_IIa.
    M210 = 0.9*(M210_e_ah + M210_e_ahp);
    M230 = 0.9*M230_w_rechts_Sog;
    M320 = 0.9*M320_w_rechts_Sog;
    M340 = 0.9*(M340_g_Rg+M340_s+M340_w_Sog);
    M430 = 0.9*(M430_g_Rg+M430_s+M430_w_Sog);
    M450 = 0.9*M450_w_rechts_Druck;
    
    Z10 = M230-M210;
    // Row 2 load term with the mirrored, already scaled column loads.
    Z20 = -M230/l23+M320/l23-M450/l45+(qbr*l45-qbl*l23)*0.5-qbl2*cl*(8+cl/2)/l23
            +qbr2*cr*(8+cr/2)/l45+qb2*h3;
    Z30 = M340-M320;
    Z40 = M450-M430;
    
    double Y2Alt;
    // iterative Bestimmung von Y2 mit Schiefstellung
    do{
      Y2Alt = Y2;
      // Solves again with the previous pass's Z20, as in the other cases.
      setCramer();
      //Vorzeichen der Schiefstellung wie Y2
      deltaY2 = (Y2>=0) ? Math.abs(deltaY2) : Math.abs(deltaY2)*-1;
      // Moment sum with the scaled mirrored loads; N120 below repeats it.
      double NLinks = (M210+M211*Y1)/b-gStlinks+(qbl*l23*l23*0.5+qbl2*(cl*(8+cl*0.5))
              -qbr*l45*l45*0.5-qbr2*(cr*(8+cr*0.5))-qb2*(h3*(l23+h3*0.5))
              -qb*b*b*0.5)/b;
      double NRechts = -NLinks-gStlinks-gStrechts-qb*b;
      Z20 = -M230/l23+M320/l23-M450/l45+(qbr*l45-qbl*l23)*0.5
             -qbl2*cl*(8+cl/2)/l23+qbr2*cr*(8+cr/2)/l45+qb2*h3
              + NLinks*(Y2+deltaY2)/l23
              + NRechts*(Y2+deltaY2)/l45;
    }while(Math.abs(Y2-Y2Alt)>0.001*Math.abs(Y2Alt));
    //Schnittgroessenberechnung
    
    double My4 = -qb2*h3*h3/8 + qb*b*b/8;
    
    double My6 = 0;
    if(qbr2!=0&&qbr!=0){
      My6 = qbr2*cr*(cr/2+(0.5*l45-qbr2+qbr*cr)*(0.5*cr/l45-1))
            +qbr*0.5*(l45*(0.5*l45-qbr2/qbr*cr)-(0.5*l45-qbr2/qbr*cr)*(0.5*l45-qbr2/qbr*cr));
    }
    
    double M220 = M210+M211*Y1;
    double M330 = M320+M321*Y1+M322*Y2+M323*Y3;
    // Right end moment from the scaled pressure fixed-end moment and the unit moments of Y2 and
    // Y4.
    double M440 = M450+M452*Y2+M454*Y4;
    double M34m = My4 + M330/2 + M440/2;
    double M560 = qbr!=0 ? My6+M440/l45*(l45/2+qbr2*cr/qbr) : My6+M440/l45*(l45/2);
    
    double N120 = M220/b-gStlinks+(qbl*l23*l23*0.5+qbl2*(cl*(8+cl*0.5))
            -qbr*l45*l45*0.5-qbr2*(cr*(8+cr*0.5))-qb2*(h3*(l23+h3*0.5))
            -qb*b*b*0.5)/b;
    double N450 = -N120-gStlinks-gStrechts-qb*b;
    double N430 = Math.cos(rahm.getRiegel().getNeigung())
            *(M440/l45-0.5/l45*(qbr*l45*l45+qbr2*(l45*l45-64)))
            -Math.sin(rahm.getRiegel().getNeigung())*(N450+gStrechts);
    double N340 = N430-Math.cos(rahm.getRiegel().getNeigung())*qb2*h3
            -Math.sin(rahm.getRiegel().getNeigung())*qb*b;
    
    
    // Kellerwand
    double Q110 = M220/l12      + eahp*l12/2 + eah*l12/3;
    double Q120 = Q110 - eahp*l12 - eah*l12/2;
    
    // Stiel 23
    double Q230 = M330/l23-M220/l23+qbl*l23/2+qbl2*cl*cl/2/l23;
    double Q23mo = Q230 - qbl*8;
    double Q23do = Q23mo - (qbl+qbl2)*cl;
    
    // Riegel
    double Q340 = Q23do*Math.sin(rahm.getRiegel().getNeigung())
            -(N120+gStlinks)*Math.cos(rahm.getRiegel().getNeigung());
    double Q440 = Q340+qb2*h3*Math.sin(rahm.getRiegel().getNeigung())
            -qb*b*Math.cos(rahm.getRiegel().getNeigung());
    
    
    // Stiel 45
    // Q45mu bei 8 m
    // Q45mo am oberen Stielende
    double Q550 = -M440/l45 - qbr*l45/2 - qbr2*cr*cr/2/l45;
    double Q45mu = Q550 + qbr*8;
    double Q45mo = Q45mu + (qbr+qbr2)*cr;
    
    // Rahmeninformationen uebertragen
    //
    //Schnittgroessen Kellerwand
    rahm.getKeller().setM22(5, M220);
    // Index 5 holds Lastfall 5, the last case written by visitRahmen.
    rahm.getKeller().setN12(5, N120);
    rahm.getKeller().setQ11(5, Q110);
    rahm.getKeller().setQ22u(5, Q120);
    
    //Schnittgroessen Stiel 23
    rahm.getLinkerStiel().setM22(5,M220);
    rahm.getLinkerStiel().setM33(5,M330);
    rahm.getLinkerStiel().setN12(5, N120);
    rahm.getLinkerStiel().setQ22o(5, Q230);
    rahm.getLinkerStiel().setQ238m(5, Q23mo);
    rahm.getLinkerStiel().setQ33u(5, Q23do);
    
    //Schnittgroessen Riegel(34)
    rahm.getRiegel().setM33(5,M330);
    rahm.getRiegel().setM34(5,M34m);
    rahm.getRiegel().setM44(5,M440);
    rahm.getRiegel().setN34(5, N340);
    rahm.getRiegel().setN43(5, N430);
    rahm.getRiegel().setQ33o(5,Q340);
    rahm.getRiegel().setQ44o(5, Q440);
    
    //Schnittgroessen Stiel 45
    rahm.getRechterStiel().setM44(5,M440);
    rahm.getRechterStiel().setM45(5,M560);
    rahm.getRechterStiel().setN45(5,N450);
    rahm.getRechterStiel().setQ44u(5,Q45mo);
    rahm.getRechterStiel().setQ458m(5, Q45mu);
    rahm.getRechterStiel().setQ55(5,  Q550);
    
    //Fesselkraefte
    rahm.setY1(5, Y1);
    rahm.setY2(5, Y2);
    rahm.setY3(5, Y3);
    rahm.setY4(5, Y4);
  }
  
}
