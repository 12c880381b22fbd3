package debug;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * This class creates and manages a window that displays stats off an object. The user of the class must implement
 * <code>addStats()</code>. This method is called once on construction and must set an array of Stat classes to display.
 * The stats are read again on each repaint.
 * 
 */
public abstract class StatWindow {
	public static final int WINDOW_W = 500, TEXT_H = 12, BORDER = 6;
	private JFrame frame;
	private String title;
	 Stat[] stats;
	private JPanel panel;
	/**
	 * Creates a window ready to add Stats to..
	 */
	public StatWindow(String t){
		this.title = t;
		// addStats runs before the frame and panel exist, and stats must be non-null afterwards
		// because its length sets the height. Subclass fields are not yet initialized at this
		// point.
		addStats();
		frame = new JFrame();
		// With 4 stats the height is 12*(4+3)+12 = 96 px.
		frame.setSize(WINDOW_W, TEXT_H*(stats.length+3)+TEXT_H);
		frame.setResizable(false);
		panel = new JPanel(){
			@Override
			public void paintComponent(Graphics g){
				super.paintComponent(g);
				Graphics2D g2 = (Graphics2D) g;
				g2.setPaint(Color.WHITE);
				// The title baseline is at 18. Stat i sits at 6+12*(i+2), so stat 0 is at 30 and
				// stat 1 at 42, one line apart.
				g2.drawString(title, BORDER, TEXT_H + BORDER);
				for(int i = 0; i < stats.length; i++)
					g2.drawString(stats[i].getStats(),BORDER, BORDER + TEXT_H*(i+2));
			}
		};
		panel.setBackground(Color.BLACK);
		frame.add(panel);
	}
	
	protected abstract void addStats();
	
	public void draw(){
		panel.repaint();
	}
	
	public void show(){
		frame.setLocation(700, 30);
		frame.setVisible(true);
	}
	
	
}
